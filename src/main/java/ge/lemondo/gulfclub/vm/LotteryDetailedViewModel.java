/*
 * Displays a lottery voucher: the product image with a zoom-in animation, localized product title
 * and description, the voucher code and its remaining validity, and a dialog that draws the code
 * as a CODE_128 barcode. The constructor does the image and time setup only when both the lottery
 * and the voucher are given, while the bindable getters read the same fields later. showDialog
 * waits for its image view to be laid out and passes that size to encodeAsBitmap, which encodes
 * with ZXing's MultiFormatWriter and turns the bit matrix into opaque black and white pixels.
 */
package ge.lemondo.gulfclub.vm;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.dao.Lottery;
import ge.lemondo.gulfclub.databinding.ActivityLotteryDetailedBinding;
import ge.lemondo.gulfclub.lib.image.MyImageLoader;
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyLanguage;

import java.util.EnumMap;
import java.util.Map;

public class LotteryDetailedViewModel extends TemplateViewModel {
    private ActivityLotteryDetailedBinding binding;
    private Lottery lottery;
    private Lottery.Wins voucher;
    /**
     * Opaque ARGB colors for set and unset barcode modules.
     */
    private final static int WHITE = 0xFFFFFFFF;
    private final static int BLACK = 0xFF000000;

    public LotteryDetailedViewModel(Context context, ActivityLotteryDetailedBinding binding, Lottery lottery, Lottery.Wins voucher) {
        super(context);
        this.binding = binding;
        this.lottery = lottery;
        this.voucher = voucher;
        // Both objects are needed: loadImage reads the lottery's product image, and the remaining
        // time comes from the voucher's expiration date.
        if(lottery != null && voucher != null){
            loadImage();
            if(voucher != null){
                // The expiration date is turned into a timestamp first, and
                // getRemainingTime formats it as remaining-time text.
                long date = MyConverter.dateTimeToTimestamp(voucher.expiration_date);
                String remaining_time = MyConverter.getRemainingTime(context, date);

                binding.productTime.setText(remaining_time);
            }
        }
    }

    /**
     * Opens TabBarActivity with a "tabPosition" extra of 1 for that activity to read.
     */
    private void startMainActivity() {
        Intent intent = new Intent(context, TabBarActivity.class);
        intent.putExtra("tabPosition", 1);
        context.startActivity(intent);
    }

    private void loadImage() {
        MyImageLoader.loadIntoImageView(binding.orderImvCover, lottery.getProduct().image, new MyImageLoader.ImageLoadingCompleted() {
            @Override
            public void onLoadCompleted() {
                // The 500 ms delay gives the loaded image time to be laid out, so its width and
                // height are real. The container is then pinned to that size before a 1-second
                // scale from 1.0 to 1.1 on both axes.
                new Handler().postDelayed(() -> {
                    int h = binding.orderImvCover.getHeight();
                    int w = binding.orderImvCover.getWidth();

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                    binding.newsImageContainer.setLayoutParams(params);

                    PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f);
                    PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f);
                    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(binding.orderImvCover, pvhX, pvhY);
                    animator.setDuration(1000);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animator);
                    animatorSet.start();

                }, 500);
            }

            // Load failures are ignored: no animation runs and the container keeps its layout.
            @Override
            public void onError() {

            }
        });


    }

    public View.OnClickListener onCloseClick() {
        return v -> {
            ((Activity) context).finish();
        };
    }

    /**
     * Uses the Georgian field when MyLanguage reports "ge" and the English one otherwise; a null
     * lottery or product, or an empty field, gives "".
     */
    @Bindable
    public String getProductTitle() {
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            if (lottery != null && lottery.getProduct() != null && !TextUtils.isEmpty(lottery.getProduct().title_ge)) {
                return lottery.getProduct().title_ge;
            } else {
                return "";
            }
        } else {
            if (lottery != null && lottery.getProduct() != null && !TextUtils.isEmpty(lottery.getProduct().title_en)) {
                return lottery.getProduct().title_en;
            } else {
                return "";
            }
        }
    }

    /**
     * Follows getProductTitle's rules, using desc_ge and desc_en.
     */
    @Bindable
    public String getProductDescription() {
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            if (lottery != null && lottery.getProduct() != null && !TextUtils.isEmpty(lottery.getProduct().desc_ge)) {
                return lottery.getProduct().desc_ge;
            } else {
                return "";
            }
        } else {
            if (lottery != null && lottery.getProduct() != null && !TextUtils.isEmpty(lottery.getProduct().desc_en)) {
                return lottery.getProduct().desc_en;
            } else {
                return "";
            }
        }
    }

    /**
     * Unlike the other getters this one has no null check, so voucher must be set whenever the
     * binding reads it.
     */
    @Bindable
    public String getVoucherCode() {
        return voucher.voucher_code;
    }

    public View.OnClickListener onShowDialogListener() {
        return view -> {
            showDialog();
        };
    }

    private void showDialog() {

        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.barcode_dialog_view);

        ImageView imageView = dialog.findViewById(R.id.barcode_image_view);
        LinearLayout linearLayout = dialog.findViewById(R.id.u_close);
        TextView productCode = dialog.findViewById(R.id.product_voucher_code);
        TextView productTime = dialog.findViewById(R.id.product_time);

        productCode.setText(voucher.voucher_code);
        long date = MyConverter.dateTimeToTimestamp(voucher.expiration_date);
        String remaining_time = MyConverter.getRemainingTime(context, date);
        productTime.setText(remaining_time);

        // Posting to the image view delays encoding until the dialog is laid out, so getWidth and
        // getHeight give the real size used for the barcode. A WriterException is only printed,
        // and the image stays empty.
        imageView.post(() -> {
            try {
                Bitmap bitmap = encodeAsBitmap(voucher.voucher_code, BarcodeFormat.CODE_128, imageView.getWidth(), imageView.getHeight());
                imageView.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        });

        linearLayout.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Returns null for null input, or when the writer rejects the format with
     * IllegalArgumentException. The bitmap takes the matrix's own dimensions, which can differ
     * from w and h. Pixels are stored row by row: in a matrix 4 wide, module (x=1, y=2) goes to
     * index 2*4+1 = 9.
     */
    private Bitmap encodeAsBitmap(String str, BarcodeFormat format, int w, int h) throws WriterException {
        if (str == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(str);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        BitMatrix result;
        try {
            result = new MultiFormatWriter().encode(str,
                    format, w, h, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns "UTF-8" when any character is above 0xFF, such as a Georgian letter. Input made only
     * of characters up to 0xFF, such as "AB12", gives null, so encode is called with no hints.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
}
