/*
 * Drives a screen that trades a user's free points for lottery tickets. Two spinners hold matching
 * lists, points in steps of one hundred and the ticket counts they buy, and picking an entry in
 * either one moves the other to the matching entry. Both lists are rebuilt from the current user's
 * score when the view model is built and on each updateUI call. The exchange button asks the
 * server for an SMS code and, once an order id comes back, opens the SMS validation screen with
 * the ticket count and order id.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.Bindable;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.LotteryTicketsSmsValidationActivity;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.LotteryTicketManager;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.ActivityLotteryTicketsBinding;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.utils.MyLanguage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LotteryTicketsViewModel extends TemplateViewModel implements AdapterView.OnItemSelectedListener {

    private Context context;
    private KProgressHUD loader;
    private ArrayAdapter<String> adapterFrom;
    private ArrayAdapter<String> adapterTo;
    private Spinner spinnerFrom;
    private Spinner spinnerTo;
    private ActivityLotteryTicketsBinding binding;

    public LotteryTicketsViewModel(Context context, ActivityLotteryTicketsBinding dataBinding, Spinner spinnerFrom, Spinner spinnerTo) {
        super(context);
        this.context = context;
        this.binding = dataBinding;
        this.spinnerFrom = spinnerFrom;
        this.spinnerTo = spinnerTo;
        // The progress dialog is built once and reused for every exchange request; because it is
        // cancellable, the user may close it before the reply arrives.
        this.loader = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Needs a user already loaded in DataLoader, since pointsBy100 reads the score from it
        // without a null check.
        updateDropDownsData();
    }

    public View.OnClickListener onBackButtonClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        };
    }

    @Bindable
    public String getTitle() {

        if(MyLanguage.getInstance().getLang().equals("ge")){
        }
        // Returns "Lottery" whatever the language, as the language check has an empty body.
        return "Lottery";
    }

    public View.OnClickListener onExchangeClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ticket count comes from the text of the selected entry in the ticket
                // spinner. It is 0 when the user has fewer than 100 free points, so the alert
                // below stops the exchange.
                final long ticketsAmount = Integer.valueOf(spinnerTo.getSelectedItem().toString());
                if(ticketsAmount < 1) {
                    MyAlert.alertSuccessWin(context, "", context.getString(R.string.lotteryvc_exchange_do_exchange_errornotenoughpoints));
                    return;
                }

                loader.show();

                // Closes the dialog only if it is still showing, since the user may already have
                // cancelled it. Nothing is shown when the server reports failure, and no screen
                // opens when the order id is 0.
                ResponseHandler responseHandler = json -> {
                    if (loader.isShowing()) {
                        loader.dismiss();
                    }

                    ServerResponse serverResponse = new ServerResponse(json);
                    if (serverResponse.succeed()) {
                        try {
                            final long orderId = serverResponse.getData().getLong("order_id");
                            if(orderId != 0) {
                                Intent myIntent = new Intent(context, LotteryTicketsSmsValidationActivity.class);
                                myIntent.putExtra("ticketsAmount", ticketsAmount);
                                myIntent.putExtra("orderId", orderId);
                                ((Activity)context).startActivity(myIntent);
                            }
                        } catch (JSONException e) {
                            MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                        }
                    }
                };

                // The dialog is already showing at this point, so it must be closed here when no
                // request is sent for lack of a user or card number.
                if (DataLoader.getInstance().getUser() == null || DataLoader.getInstance().getUser().getCardNumber() == null || ticketsAmount == 0L) {
                    loader.dismiss();
                    return;
                }

                LotteryTicketManager.generateSmsCode(context, ticketsAmount, responseHandler);
            }
        };
    }

    public void updateUI() {
        updateDropDownsData();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // One listener serves both spinners, so the spinner's view id decides which side to
        // update.
        if(parent.getId() == R.id.spinner_from) {
            updateTo();
        }
        if(parent.getId() == R.id.spinner_to) {
            updateFrom();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    private void updateDropDownsData() {
        adapterFrom = new ArrayAdapter<String>(
                context, android.R.layout.simple_spinner_item, pointsBy100());
        spinnerFrom.setAdapter(adapterFrom);
        // New adapters replace the old ones, so the spinners show fresh lists after each update.
        spinnerFrom.setOnItemSelectedListener(LotteryTicketsViewModel.this);
        adapterFrom.notifyDataSetChanged();

        adapterTo = new ArrayAdapter<String>(
                context, android.R.layout.simple_spinner_item, ticketsByOne());
        spinnerTo.setAdapter(adapterTo);
        spinnerTo.setOnItemSelectedListener(LotteryTicketsViewModel.this);
        adapterTo.notifyDataSetChanged();
    }

    private List<String> pointsBy100()
    {
        User user = DataLoader.getInstance().getUser();
        // Free points are the user's score minus the score already used. For example, a score of
        // 500 with 150 used gives 350.
        long freePoints = user.getScore() - user.getUsedScore();

        // Below 100 points the list has one entry holding the exact amount, for example "40",
        // which becomes "0" tickets.
        if(freePoints < 100) {

            List<String> res = new ArrayList<>();
            res.add(String.valueOf(freePoints));
            return res;
        }
        else {
            // Both values are integers, so the division already drops the remainder: 350 gives 3
            // entries, "100", "200" and "300".
            long listCount = (long) Math.floor(freePoints / 100);
            List<String> res = new ArrayList<>();

            for (int i=1; i<=listCount; i++) {
                res.add(String.valueOf(i * 100));
            }
            return res;
        }
    }

    private List<String> ticketsByOne() {

        List<String> res = new ArrayList<>();

        for (String pointsTxt : pointsBy100()) {
            int points = Integer.valueOf(pointsTxt);
            // Each hundred points buys one ticket, so "100", "200", "300" become "1", "2", "3",
            // giving the same index in both lists.
            res.add(String.valueOf((int) Math.floor(points / 100.0)));
        }
        return res;
    }

    private void updateFrom() {
        int to = Integer.valueOf(spinnerTo.getSelectedItem().toString());
        // A ticket count of 3 becomes "300", which is then looked up in the points list. The
        // spinner is left unchanged when there is no match.
        int toIn100 = (int) Math.floor(to * 100.0);
        List<String> fromList = pointsBy100();
        int position = fromList.indexOf(String.valueOf(toIn100));
        if (position >= 0) {
            spinnerFrom.setSelection(position, true);
        }
    }

    private void updateTo() {

        int from = Integer.valueOf(spinnerFrom.getSelectedItem().toString());
        // A points value of 200 becomes "2", and 40 becomes "0", which matches the single entry of
        // a list for fewer than 100 points.
        int fromIn100 = (int) Math.floor(from / 100.0);
        List<String> toList = ticketsByOne();
        int position = toList.indexOf(String.valueOf(fromIn100));
        spinnerTo.setSelection(position, true);
    }

    public View.OnClickListener onClickView() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) view;

                    // A header with exactly three children has its third child, an arrow image,
                    // turned by 180 degrees over 250 ms on each click.
                    if(vg.getChildCount() == 3) {
                        ImageView imageView = (ImageView) vg.getChildAt(2);

                        imageView.animate().rotationBy(180).setDuration(250).setInterpolator(new LinearInterpolator()).start();
                    }
                }

                // The details panel is the second child of the clicked view's parent, and each
                // click switches it between shown and gone.
                View detailsView = ((ViewGroup) view.getParent()).getChildAt(1);

                if(detailsView.getVisibility() == View.VISIBLE) {
                    detailsView.setVisibility(View.GONE);
                }
                else {
                    detailsView.setVisibility(View.VISIBLE);
                }
            }
        };
    }
}
