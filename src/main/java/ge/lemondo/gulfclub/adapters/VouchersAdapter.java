/*
 * Turns a list of lotteries into a flat list of their wins and shows each win as a voucher card
 * with code, product title, image and remaining time. setItems keeps the source lotteries in
 * promoList and stamps each win with its lottery's id. onBindViewHolder later uses that id with
 * getLotteryDetails to find the product and to open the details screen. A null entry becomes a
 * narrower card that opens VouchersInListActivity. Card widths depend on showAll and on how many
 * entries there are.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.VouchersInListActivity;
import ge.lemondo.gulfclub.activities.lottery.LotteryDetailsActivity;
import ge.lemondo.gulfclub.dao.Lottery;
import ge.lemondo.gulfclub.databinding.RowLotteryVoucherListBinding;
import ge.lemondo.gulfclub.lib.image.MyImageLoader;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.vm.rows.VouchersInListViewModel;

import java.util.ArrayList;
import java.util.List;

public class VouchersAdapter extends RecyclerViewAdapter<Lottery.Wins, VouchersInListViewModel> {

    private Context context;
    /**
     * When true, every voucher card spans the full width.
     */
    private Boolean showAll;

    /**
     * Filled by setItems, and read by getLotteryDetails on every bind, so setItems must run before
     * any row is bound.
     */
    private List<Lottery> promoList;


    public VouchersAdapter(Context context, boolean showAll) {
        this.context = context;
        this.showAll = showAll;
    }

    @Override
    public VouchersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lottery_voucher_list, parent, false);

        VouchersInListViewModel vm = new VouchersInListViewModel();

        RowLotteryVoucherListBinding binding = RowLotteryVoucherListBinding.bind(v);

        binding.setData(vm);

        return new VouchersViewHolder(v, binding, vm);
    }

    /**
     * Wins are inserted at index 0, so the order comes out reversed. For lotteries A (wins a1, a2)
     * and B (win b1) the rows are b1, a2, a1. Null lotteries are skipped.
     */
    public void setItems(List<Lottery> promoList) {
        this.promoList = promoList;

        List<Lottery.Wins> wins = new ArrayList<>();
        for(Lottery lottery : this.promoList){
            if(lottery == null)
                continue;
            for (Lottery.Wins win: lottery.getWins()){
                // Writes into the win objects passed in; this id is the only link a row keeps back
                // to its lottery.
                win.lottery_id = lottery.getId();
                wins.add(0,win);
            }
        }

        // a trailing null in the source list becomes the "show all" element
        if(!promoList.isEmpty() && promoList.get(promoList.size()-1) == null)
            wins.add(null);


        this.items.clear();
        this.items.addAll(wins);
        this.notifyDataSetChanged();

    }

    /**
     * Scans promoList in order, skipping null entries, and returns the first lottery whose id
     * matches. Returns null when the list is empty or nothing matches.
     */
    private Lottery getLotteryDetails(Long id){
        Lottery l = null;

        if(promoList.size() == 0) return l;

        for(Lottery lottery : promoList){
            if(lottery == null)
                continue;
            if(lottery.getId() == id)
                return lottery;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<Lottery.Wins, VouchersInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);

        // The holder is kept out of the reuse pool, so each card keeps its own width and click
        // listener.
        holder.setIsRecyclable(false);

        VouchersViewHolder rowHolder = (VouchersViewHolder) holder;
        final RowLotteryVoucherListBinding binding = rowHolder.getBinding();

        Lottery.Wins item = items.get(position);

        // Converts dp to pixels. At a density of 2.0, the show-all card is 165 × 2 = 330 px wide
        // and a voucher card is 320 × 2 = 640 px.
        float scale = holder.itemView.getContext().getResources().getDisplayMetrics().density;

        ViewGroup.LayoutParams params = binding.voucherProductCard.getLayoutParams();

        // A null entry is the show-all element added by setItems.
        if(item == null) {


            binding.voucherProductView.setVisibility(View.GONE);
            binding.lastElementView.setVisibility(View.VISIBLE);

            params.width = (int) (165 * scale);

            binding.voucherProductCard.setLayoutParams(params);

            binding.lastElementView.setOnClickListener(v -> {
                Intent intent = new Intent(context, VouchersInListActivity.class);
                context.startActivity(intent);
            });

        } else {

            binding.voucherProductView.setVisibility(View.VISIBLE);
            binding.lastElementView.setVisibility(View.GONE);

            // Each lookup scans promoList again; the title and image both come from the product of
            // the lottery with the stamped id.
            String productTitle = getProductTitle(getLotteryDetails(item.lottery_id).getProduct());
            String voucherExpiration = MyConverter.getRemainingTime(context, MyConverter.dateTimeToTimestamp(item.expiration_date));
            String voucherImageUrl = getLotteryDetails(item.lottery_id).getProduct().image;

            binding.voucherCode.setText(item.voucher_code);
            binding.productTitle.setText(productTitle);
            binding.voucherExpiration.setText(voucherExpiration);
            MyImageLoader.loadIntoImageView(binding.voucherProductImage, voucherImageUrl);

            binding.voucherDetails.setOnClickListener(v->{
                Context c = v.getContext();
                Intent intent = new Intent(c, LotteryDetailsActivity.class);
                // The lottery is looked up again at tap time, so the details screen gets the
                // lottery as promoList holds it then.
                intent.putExtra("lottery", getLotteryDetails(item.lottery_id));
                intent.putExtra("voucher", item);
                c.startActivity(intent);
            });

            // A single entry fills the width when showAll is off. A voucher followed by the
            // show-all element counts as two entries, so the voucher card is 320dp wide.
            if (showAll){
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else  if(items.size() == 1){
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else   {
                params.width = (int)(320*scale);
            }

            binding.voucherProductCard.setLayoutParams(params);

        }

    }

    /**
     * Picks title_ge for language "ge" and title_en otherwise. A null product or an empty title
     * yields "".
     */
    public String getProductTitle(Lottery.Product product){
        String productTitle = "";
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            productTitle = product != null && !TextUtils.isEmpty(product.title_ge) ? product.title_ge : "";
        }else{
            productTitle = product != null && !TextUtils.isEmpty(product.title_en) ? product.title_en : "";
        }
        return productTitle;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return items != null ? items.size() : 0;
    }

    public static class VouchersViewHolder extends RecyclerViewAdapter.ItemViewHolder<Lottery.Wins, VouchersInListViewModel> {

        private RowLotteryVoucherListBinding binding;

        public VouchersViewHolder(View itemView, ViewDataBinding binding, VouchersInListViewModel vm) {
            super(itemView, binding, vm);
            this.binding = (RowLotteryVoucherListBinding) binding;
        }

        public RowLotteryVoucherListBinding getBinding() {
            return binding;
        }
    }
}
