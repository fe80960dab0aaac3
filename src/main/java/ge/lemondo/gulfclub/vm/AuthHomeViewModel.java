/*
 * Drives the signed-in home screen: it fills a data-bound fragment layout with the cached user's
 * name, card, points, fuel progress and discount figures, and wires its buttons to popups, other
 * screens and a language switch. On resume the cached user from DataLoader is shown at once, then
 * reloaded from the server by card number and shown again on success. A promotional banner is
 * fetched once at construction and decides where a banner tap leads. The user field is shared
 * state: several methods reload it from DataLoader before reading it, and the bindable discount
 * getters read whatever it last held. The card's RFID value can be drawn as a CODE_128 barcode
 * bitmap with ZXing.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.BlogActivity;
import ge.lemondo.gulfclub.activities.FuelingHistoryActivity;
import ge.lemondo.gulfclub.activities.GeorgiaActivity;
import ge.lemondo.gulfclub.activities.LotteryTickets.LotteryTicketsActivity;
import ge.lemondo.gulfclub.activities.NewsDetailedActivity;
import ge.lemondo.gulfclub.activities.OfferDetailedActivity;
import ge.lemondo.gulfclub.activities.OrderCardActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.activities.price.PriceActivity;
import ge.lemondo.gulfclub.activities.promo.PromoNewsActivity;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.dao.Banner;
import ge.lemondo.gulfclub.dao.BannerList;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.FragmentAuthHomeBinding;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.lib.form.MyCustomProgressBar;
import ge.lemondo.gulfclub.services.DataUpdateService;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.utils.MyConverter;

import java.util.EnumMap;
import java.util.Map;

public class AuthHomeViewModel extends BaseObservable {

    /**
     * The hosting fragment; its activity becomes the context used for resources, alerts, toasts of
     * the loader and starting activities.
     */
    private Fragment fragment;
    private Context context;
    /**
     * Latest user snapshot, replaced from DataLoader or from a server response; null until one of
     * those supplies it.
     */
    private User user;
    private FragmentAuthHomeBinding binding;

    /**
     * Screen width in density-independent pixels and the pixel density, both filled by fetchData
     * and used by setFuelProgress to place the litres label.
     */
    private float screenWidth = 0;
    private float screenDensity = 0;
    /**
     * Banner from the last successful banner load; stays null until it arrives, so banner taps
     * before then do nothing.
     */
    private Banner mBanner;
    /**
     * Spinner shown while a manual refresh is in flight; cancellable, with a dimmed background.
     */
    private KProgressHUD loader;
    private AHBottomNavigation bottomBar;


    /**
     * Needs an attached fragment, since the context comes from getActivity and is used right away
     * by getBannerNews and the loader builder.
     */
    public AuthHomeViewModel(Fragment fragment, FragmentAuthHomeBinding binding)
    {
        this.fragment = fragment;
        this.context = fragment.getActivity();
        this.binding = binding;
        // The banner request starts before the loader exists; it only touches binding and context,
        // both already set above.
        getBannerNews();
        loader = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }
    public View.OnClickListener onNewsDetailedClick() {
        // Routes a banner tap by its link type: "2" opens the card order screen with the Georgian
        // or English URL, "3" a news item, "4" an offer whose id string is parsed to a long, "5"
        // the lottery tickets screen.
        return view -> {
            if (mBanner!= null) {
                Context context = view.getContext();
                // Placeholder intent; every branch that reaches startActivity replaces it.
                Intent intent = new Intent();
                if (mBanner.getLinkType().equals("2")) {
                    intent = new Intent(context, OrderCardActivity.class);
                    // Any language other than "ge", including none, gets the English URL.
                    if(LocaleHelper.getLanguage(context)!=null && LocaleHelper.getLanguage(context).equals("ge")) {
                        intent.putExtra("url", mBanner.getUrlGe());
                    } else {
                        intent.putExtra("url", mBanner.getUrlEn());
                    }
                } else if (mBanner.getLinkType().equals("3")) {
                    intent = new Intent(context, NewsDetailedActivity.class);
                    intent.putExtra("newsId", mBanner.getPromoNewsId());
                } else if (mBanner.getLinkType().equals("4")) {
                    intent = new Intent(context, OfferDetailedActivity.class);
                    intent.putExtra("offerId", Long.parseLong(mBanner.getOfferId()));
                } else if (mBanner.getLinkType().equals("5")) {
                    intent = new Intent(context, LotteryTicketsActivity.class);
                } else {
                    // Unknown link types leave the tap without effect.
                    return;
                }
                context.startActivity(intent);
            }
        };
    }
    public void onResume() {
        // Cached data is shown first so the screen is filled without waiting; fetchDataRemotely
        // calls fetchData again once fresher data arrives.
        fetchData();
        fetchDataRemotely();
    }
    public FragmentAuthHomeBinding getBinding()
    {
        return binding;
    }

    private void fetchDataRemotely() {
        // On a successful response with data, the new user replaces the cached one in DataLoader
        // and the views are refilled; otherwise an alert shows the invalid card number message.
        ResponseHandler handler = response -> {

            ServerResponse serverResponse = new ServerResponse(response);
            if(serverResponse.succeed() && serverResponse.getData() != null ) {
                user = new User(serverResponse.getData());
                DataLoader.getInstance().setUser(this.user);
                fetchData();
            } else {
                MyAlert.alertSuccessWin(context,"",context.getString(R.string.error_card_number_invalid));
            }
        };
        user = DataLoader.getInstance().getUser();
        // The server call is made only when a cached user with a non-empty card number exists, so
        // a screen without a user stays as it is.
        if(user!=null&& user.getCardNumber()!=null&&!user.getCardNumber().isEmpty())
                User.loadFromServer(context,user.getCardNumber(),handler);
    }


    private void fetchData() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenDensity = dm.density;
        // Width in dp: for example 1080 pixels at density 3.0 gives 360.
        screenWidth = dm.widthPixels / dm.density;
        user = DataLoader.getInstance().getUser();

        if (user != null) {
            String name = "";
            // Missing names become empty strings, so a user with only a first name shows that name
            // followed by a space.
            if(user.getFirstName()!=null &&!user.getFirstName().isEmpty()) name = user.getFirstName();

            String surname = "";
            if(user.getLastName()!=null && !user.getLastName().isEmpty()) surname = user.getLastName();

            String fullName = String.format("%s %s",name,surname);
            binding.authTxtUsername.setText(fullName);

            // Each field is set only when present, so a missing value leaves whatever text the
            // view already had.
            if(user.getCardNumber() != null && !user.getCardNumber().isEmpty())
                binding.authTxtCardnumber.setText(user.getCardNumber());

            if(user.getMobilePhone() != null && !user.getMobilePhone().isEmpty())
                binding.authTxtPhoneNumber.setText(user.getMobilePhone());
            if(user.getCardExpirationDate() != null && !user.getCardExpirationDate().isEmpty()) {
                String expiryDate = MyConverter.formatDateWithPattern(user.getCardExpirationDate(),"yyyy-MM-dd");
                binding.authTxtValidTill.setText(expiryDate);
            }

            // Available points are total minus used, e.g. 500 earned and 120 used shows "380" plus
            // the localized points label; with a score of zero or less the view is not updated.
            if(user.getScore()>0) {
                Integer score = user.getScore()-user.getUsedScore();
                String pointsText = score.toString() +" " + context.getResources().getString(R.string.offers_points);
                binding.authTxtPointsAvailable.setText(pointsText);
            }
            // Runs after the screen metrics above are set, because the label position depends on
            // them.
            setFuelProgress();
        }
    }

    private void getBannerNews() {
        // The banner view stays hidden until a non-null banner arrives, so a failed or empty load
        // leaves no blank space.
        binding.bannerImage.setVisibility(View.GONE);
        BannerList.loadFromServer(context, banner -> {
            if (banner != null) {
                mBanner = banner;
                // Picks the Georgian picture only when the language is "ge"; every other case uses
                // the English one.
                if(LocaleHelper.getLanguage(context)!=null&&LocaleHelper.getLanguage(context).equals("ge"))
                Picasso.with(context).load(banner.getPictureGe()).into(binding.bannerImage);
                else
                Picasso.with(context).load(banner.getPictureEn()).into(binding.bannerImage);
                binding.bannerImage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setFuelProgress() {

        if(user.getFuelAmount()!=null) {
            // Progress is the fuel amount as a share of 2500 litres, capped at 1: 1250 litres
            // gives 0.5 and a bar value of 50, 4000 litres gives 1 and 100.
            float progressAmount = user.getFuelAmount() / 2500.0F;
            if (progressAmount > 1) {
                progressAmount = 1;
            }
            if (progressAmount > 0) {
                binding.authTxtLiters.setVisibility(View.VISIBLE);
                binding.authProgressBar.setProgress((int)(progressAmount * 100));
                binding.authTxtLiters.setText(String.format("%d lt", user.getFuelAmount()));
                // Places the litres label along the bar in dp, then converts to pixels: at 360 dp
                // width, density 2 and progress 0.5, (360 - 85) * 0.5 - 40 = 97.5 dp, so 195 px.
                float textViewX = ((screenWidth - 85) * progressAmount) - 40;
                int txtX = (int) (screenDensity * textViewX);
                // Small amounts push the label left of the start; with 100 litres, (275 * 0.04) -
                // 40 = -29 dp, so -58 px at density 2, shifted right by 76 px to 18.
                if (txtX < 0) {
                    txtX += (int) (38 * screenDensity);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The top margin of 33 dp keeps the label at a fixed height below the bar's top.
                params.setMargins(txtX, (int) (screenDensity * 33.0F), 0, 0);
                binding.authTxtLiters.setLayoutParams(params);
            } else {
                // Zero or negative fuel hides the label; the bar's progress is left as it was.
                binding.authTxtLiters.setVisibility(View.GONE);
            }
        }

    }

    public View.OnClickListener onOpenVerification() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the non-verified popup before handing the visitor to the web page in a
                // browser.
                binding.authLayoutNonVerified.setVisibility(View.GONE);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://gulf.ge/club"));
                context.startActivity(intent);
            }
        };
    }

    public View.OnClickListener onLangButtonClick()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Opens the language panel and shows the check mark for the current language; any
                // language other than "ge" marks English.
                binding.authLayoutLang.setVisibility(View.VISIBLE);
                binding.languageArrowIcon.setImageResource(R.mipmap.ic_arrow_up);
                if(LocaleHelper.getLanguage(context)!=null&&LocaleHelper.getLanguage(context).equals("ge")){
                    binding.authImvGeorgian.setVisibility(View.VISIBLE);
                    binding.authImvEnglish.setVisibility(View.GONE);
                } else {
                    binding.authImvEnglish.setVisibility(View.VISIBLE);
                    binding.authImvGeorgian.setVisibility(View.GONE);
                }
            }
        };
    }


    public View.OnClickListener onSelectGeorgian()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.languageArrowIcon.setImageResource(R.mipmap.ic_arrow_down);
                binding.authLayoutLang.setVisibility(View.GONE);
                binding.authImvEnglish.setVisibility(View.GONE);
                binding.authImvGeorgian.setVisibility(View.VISIBLE);
                // The language is read before it is changed, so the activity is restarted only
                // when switching from "en"; picking the language already in use, or having none
                // stored, just saves the setting.
                String lang = LocaleHelper.getLanguage(context);
                LocaleHelper.setLocale(context,"ge");
                if(context instanceof  Activity && (lang!=null&& lang.equals("en"))) {
                    // Finishing and relaunching with the same intent rebuilds the screen so the
                    // new locale takes effect.
                    Intent intent = ((Activity) context).getIntent();
                    ((Activity) context).finish();
                    context.startActivity(intent);
                }
            }
        };
    }

    public View.OnClickListener onSelectEnglish()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.languageArrowIcon.setImageResource(R.mipmap.ic_arrow_down);
                binding.authLayoutLang.setVisibility(View.GONE);
                binding.authImvGeorgian.setVisibility(View.GONE);
                binding.authImvEnglish.setVisibility(View.VISIBLE);
                // Mirror of the Georgian case: the restart happens only when switching away from
                // "ge".
                String lang = LocaleHelper.getLanguage(context);
                LocaleHelper.setLocale(context,"en");
                if(context instanceof  Activity && (lang!=null&& lang.equals("ge"))) {
                    Intent intent = ((Activity) context).getIntent();
                    ((Activity) context).finish();
                    context.startActivity(intent);
                }

            }
        };
    }

    public View.OnClickListener onSpendPointClick()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Jumps the tab bar to index 3, the same tab onShowAllOffers opens.
                TabBarActivity.setTabByIndex(3);
            }
        };
    }

    private void updateInfoFromServer(final String number, final int type) {
        // Skips the request while a progress indicator is already active, so repeated taps don't
        // stack requests.
        if(MyCustomProgressBar.isActive(context))
            return;
        loader.show();
        ResponseHandler handler = new ResponseHandler() {
            @Override
            public void handle(String response) {
                ServerResponse serverResponse = new ServerResponse(response);
                // The loader is dismissed before the result is checked, so it closes on success
                // and failure alike.
                loader.dismiss();
                if(serverResponse.succeed() && serverResponse.getData() != null ) {

                    user = new User(serverResponse.getData());
                    DataLoader.getInstance().setUser(user);
                    fetchData();
                    // After a successful refresh the background service is asked to update the
                    // fueling history as well.
                    Intent intent = new Intent(context, DataUpdateService.class);
                    intent.putExtra("updateFuelingHistory",true);
                    context.startService(intent);

                }else {
                    MyAlert.alertSuccessWin(context,"",context.getString(R.string.error_card_number_invalid));
                }
            }
        };

        User.loadFromServer(context, number, handler);

    }

    public View.OnClickListener doRefresh(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user = DataLoader.getInstance().getUser();
                // Requires only a non-null card number; the request itself decides whether the
                // number is valid.
                if(user !=null && user.getCardNumber()!=null)
                    updateInfoFromServer(user.getCardNumber(),3);
            }
        };
    }

    public View.OnClickListener onHideButtonClick()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Closes every popup and the language panel in one tap and resets the arrow,
                // whichever of them was open.
                binding.authLayoutLang.setVisibility(View.GONE);
                binding.authLayoutVerification.setVisibility(View.GONE);
                binding.authLayoutNonVerified.setVisibility(View.GONE);
                binding.languageArrowIcon.setImageResource(R.mipmap.ic_arrow_down);
                binding.authLayoutDoTicketScan.setVisibility(View.GONE);
            }
        };
    }

    public View.OnClickListener onVerificationPopupShowClick()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                binding.authLayoutVerification.setVisibility(View.VISIBLE);
            }
        };
    }

    public View.OnClickListener onDoVerificationPopupShowClick()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                binding.authLayoutNonVerified.setVisibility(View.VISIBLE);
            }
        };
    }

    public View.OnClickListener onHistoryButtonClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FuelingHistoryActivity.class);
                context.startActivity(intent);
            }
        };
    }

    public View.OnClickListener onDoScannerPopupShowClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.authLayoutDoTicketScan.setVisibility(View.VISIBLE);
            }
        };
    }

    public View.OnClickListener onBarcodeScannerClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner popup is hidden after the new screen is started, so it is closed on
                // return.
                Intent intent = new Intent(context, GeorgiaActivity.class);
                context.startActivity(intent);
                binding.authLayoutDoTicketScan.setVisibility(View.GONE);
            }
        };
    }

    public View.OnClickListener showBarcode() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the card number and the RFID value must be present; the RFID is what gets
                // encoded, while the card number is shown as text under the code.
                if (user != null && user.getCardNumber()!=null && !user.getCardNumber().isEmpty() && user.getCardRFID()!=null && !user.getCardRFID().isEmpty()) {
                    binding.authLayoutCode.setVisibility(View.VISIBLE);
                    final String sCode = user.getCardRFID();
                    // Type 1 selects CODE_128; the bitmap may be null if encoding fails, which
                    // leaves the image empty.
                    binding.authImvCode.setImageBitmap(getBitmap(sCode, 1, 400, 150));
                    binding.authTxtCode.setText(user.getCardNumber());
                }
            }
        };
    }

    public View.OnClickListener onHideBarcode() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.authLayoutCode.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Wraps encodeAsBitmap, turning a WriterException into a null result after printing the stack
     * trace.
     */
    private Bitmap getBitmap(String sCodeValue, int selectedCodeType, int width, int height) {
        com.google.zxing.BarcodeFormat zxingFormat = convertToZXingFormat(selectedCodeType);
        Bitmap generatedBitmap = null;
        try {
            generatedBitmap = encodeAsBitmap(sCodeValue, zxingFormat, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return generatedBitmap;
    }

    // Maps barcode type flags (1 = CODE_128, 2 = CODE_39, ...) to ZXing formats
    private com.google.zxing.BarcodeFormat convertToZXingFormat(int selectedCodeType) {
        switch (selectedCodeType) {
            case 1:
                return com.google.zxing.BarcodeFormat.CODE_128;
            case 2:
                return com.google.zxing.BarcodeFormat.CODE_39;
            case 4:
                return com.google.zxing.BarcodeFormat.CODE_93;
            case 8:
                return com.google.zxing.BarcodeFormat.CODABAR;
            case 128:
                return com.google.zxing.BarcodeFormat.ITF;
            case 32:
                return com.google.zxing.BarcodeFormat.EAN_13;
            case 64:
                return com.google.zxing.BarcodeFormat.EAN_8;
            case 512:
                return com.google.zxing.BarcodeFormat.UPC_A;
            case 1024:
                return com.google.zxing.BarcodeFormat.UPC_E;
            // Flag values not listed, such as 16 or 256, also fall back to CODE_128.
            default:
                return com.google.zxing.BarcodeFormat.CODE_128;
        }
    }

    private Bitmap encodeAsBitmap(String sCodeValue, com.google.zxing.BarcodeFormat displayCode, int width, int height) throws WriterException {
        String contentsToEncode = sCodeValue;
        // Null content yields no bitmap rather than an exception.
        if (contentsToEncode == null) {
            return null;
        }
        // Hints stay null for text whose characters all fit in one byte, so the writer uses its
        // own default character set.
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contentsToEncode, displayCode, width, height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        // The matrix size, not the requested width and height, sizes the bitmap, since the writer
        // can return a larger matrix when the code needs more room.
        int matrixWidth = result.getWidth();
        int matrixHeight = result.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            // Row-major layout: the pixel at (x, y) goes to index y * matrixWidth + x, matching
            // the stride passed to setPixels.
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        // ARGB_8888 holds the opaque black and white values written above without loss.
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    private String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            // A single character above 0xFF is enough to request UTF-8; for example "ABC" returns
            // null, while any text with a non-Latin-1 letter returns "UTF-8".
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }


    @Bindable
    public Boolean getIsVerified() {
        // Also refreshes the shared user field from DataLoader, so later reads of it see the
        // latest cached user.
        user = DataLoader.getInstance().getUser();
        if (user == null)
            return false;
        return  user.getIsVerified();
    }

    @Bindable
    public String getStatDiscount() {
        Float discount = 0.0f;
        // A missing or zero discount shows "0.00₾"; otherwise it is the discount divided by 100
        // and negated, e.g. 15 gives -0.15 and "-0.15₾".
        if(user!=null&&user.getStandardDiscount()!=null&&user.getStandardDiscount()!=0) {
            discount = (float)user.getStandardDiscount()/100 * -1;
        }
        // Formatting uses the default locale, so the decimal separator can differ between devices.
        return String.format("%.2f₾",discount);
    }

    @Bindable
    public String getGraphAmount1() {
        Float discount = 0.0f;
        if(user!=null&&user.getStandardDiscount()!=null&&user.getStandardDiscount()!=0) {
            discount = (float)user.getStandardDiscount()/100 * -1;
            // The first graph step sits three hundredths above the standard discount: 15 gives
            // -0.15 + 0.03 = "-0.12₾"; without a discount it stays "0.00₾".
            discount += 0.03f;
        }
            return String.format("%.2f₾",discount);
    }

    @Bindable
    public String getGraphAmount2() {
        Float discount = 0.0f;
        if(user!=null&&user.getStandardDiscount()!=null&&user.getStandardDiscount()!=0) {
            discount = (float)user.getStandardDiscount()/100 * -1;
            // Second graph step, two hundredths above the discount: 15 gives "-0.13₾".
            discount += 0.02f;
        }
        return String.format("%.2f₾",discount);
    }

    @Bindable
    public String getGraphAmount3() {
        Float discount = 0.0f;
        if(user!=null&&user.getStandardDiscount()!=null&&user.getStandardDiscount()!=0) {
            discount = (float)user.getStandardDiscount()/100 * -1;
            // Third graph step, one hundredth above the discount: 15 gives "-0.14₾".
            discount += 0.01f;
        }
        return String.format("%.2f₾",discount);
    }

    @Bindable
    public String getGraphAmount4() {
        Float discount = 0.0f;
        // Last graph step equals the standard discount itself, matching getStatDiscount.
        if(user!=null&&user.getStandardDiscount()!=null&&user.getStandardDiscount()!=0) {
            discount = (float)user.getStandardDiscount()/100 * -1;
        }
        return String.format("%.2f₾",discount);
    }


    public View.OnClickListener onShowAllPrices() {
        return view -> {
            // Uses the clicked view's context rather than the stored one to start the price list.
            Context context = view.getContext();
            context.startActivity(new Intent(context, PriceActivity.class));
        };
    }

    @Bindable
    public String getShowAll() {
        // Upper-cased with the default locale rules.
        return context.getString(R.string.map_filter_show_all).toUpperCase();
    }

    public View.OnClickListener onShowAllPromos() {
        return view -> {
            Context context = view.getContext();
            context.startActivity(new Intent(context, PromoNewsActivity.class));
        };
    }

    public View.OnClickListener onShowAllOffers() {
        return view -> {
            // Same tab switch as onSpendPointClick.
            TabBarActivity.setTabByIndex(3);
        };
    }

    public View.OnClickListener onShowAllBlog() {
        return view -> {
            Context context = view.getContext();
            context.startActivity(new Intent(context, BlogActivity.class));
        };
    }

    public void onPause() {
    }
}
