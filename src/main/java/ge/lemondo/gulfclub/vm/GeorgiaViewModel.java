/*
 * Drives a camera screen that reads barcodes and sends each one to GeorgiaLotteryTicketCheck. Once
 * the camera block has a real laid-out size, camera permission is checked through MyPermissions,
 * and initQrCodeReader builds a Mobile Vision detector and a CameraSource that follow the
 * SurfaceView's lifecycle. Detections, throttled through lastOpenTime, are handed to the main
 * thread for checking, and the result drives showResult's popup and, on success, a score increase
 * on the cached user. The hosting activity must forward permission results through
 * onRequestPermissionsResult, and both click listeners end the screen.
 */
package ge.lemondo.gulfclub.vm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.databinding.Bindable;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.GeorgiaLotteryTicketCheck;
import ge.lemondo.gulfclub.dao.GeorgianLotteryTicketCheckResult;
import ge.lemondo.gulfclub.dao.Moiare;
import ge.lemondo.gulfclub.dao.MoiareList;
import ge.lemondo.gulfclub.databinding.ContentGeorgiaBinding;
import ge.lemondo.gulfclub.utils.MyDate;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.utils.MyOldCamera;
import ge.lemondo.gulfclub.utils.MyPermissions;
import ge.lemondo.gulfclub.utils.MyString;

import java.io.IOException;
import java.util.List;

public class GeorgiaViewModel extends TemplateViewModel {
    /**
     * Request code handed to MyPermissions so that the result forwarded through
     * onRequestPermissionsResult can be matched to this request.
     */
    private static final int CAMERA_PERM_CODE = 1485;
    private ContentGeorgiaBinding binding;
    /**
     * Created only inside the layout listener; until then it stays null, which
     * onRequestPermissionsResult guards against.
     */
    private MyPermissions myPermissions;
    private List<Moiare> moiareList;
    private Moiare qrMoiare;
    /**
     * Time of the last accepted detection, compared with MyDate.getTodayTimestamp; starting at 0
     * lets the first scan through.
     */
    private long lastOpenTime = 0L;

    public GeorgiaViewModel(Context context, ContentGeorgiaBinding binding) {
        super(context);
        this.binding = binding;
        this.binding.cameraBlock.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                final int width = right - left;
                final int height = bottom - top;
                Log.d("original size", width + " : " + height);
                // Layout can first report a zero size, so the work waits for a pass with both
                // dimensions positive and then removes the listener, so that the camera is set up
                // only once.
                if ((width > 0) && (height > 0)) {
                    GeorgiaViewModel.this.binding.cameraBlock.removeOnLayoutChangeListener(this);
                    String[] perms = {Manifest.permission.CAMERA};
                    myPermissions = new MyPermissions(context, CAMERA_PERM_CODE, perms);

                    // initQrCodeReader runs only through this handler, which MyPermissions calls
                    // when it finds the camera permission held.
                    myPermissions.doIfHasPermissions(new MyPermissions.EventHandler() {
                        @Override
                        public void handle() {
                            GeorgiaViewModel.this.initQrCodeReader(width, height);
                        }
                    });
                }
            }

        });
    }

    private void initQrCodeReader(int width, int height){
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).setBarcodeFormats(Barcode.ALL_FORMATS).build();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getRealMetrics(displaymetrics);
        // The preview size is chosen from the display's real metrics, which include system bars,
        // with height passed before width, rather than from the cameraBlock size measured by the
        // layout listener.
        int previewHeight = displaymetrics.heightPixels;
        int previewWidth = displaymetrics.widthPixels;

        MyOldCamera.Size size = MyOldCamera.getOptimalPreviewSize(context, previewHeight, previewWidth);

        final View decorView = ((Activity)context).getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(uiOptions);

        final CameraSource cameraSource = new CameraSource.Builder(context, barcodeDetector)
                .setRequestedPreviewSize(size.width, size.height)
                .setAutoFocusEnabled(true)
                .setRequestedFps(40.0f)
                .build();
        // The camera follows the surface lifecycle: it starts when the surface is created and
        // stops when it is destroyed, and is released with its detector once the screen is
        // finishing. Start failures, including a SecurityException when
        // permission is missing, are only logged and leave the preview empty.
        binding.cameraView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    cameraSource.start(binding.cameraView.getHolder());
                }catch (IOException e){
                    Log.d("CAMERA SOURCE", e.getMessage());
                } catch (SecurityException ex){
                    Log.d("sec err", ex.toString());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.d("surface", width + " : " + height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (((Activity) context).isFinishing()) {
                    cameraSource.release();
                } else {
                    cameraSource.stop();
                }
            }
        });

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                // Empty batches are ignored. A batch is accepted only if more than 20000 timestamp
                // units have passed since the last accepted one; with lastOpenTime 100000, a
                // detection at 115000 is dropped and one at 120001 is accepted. The time is
                // recorded before posting, so frames that arrive while a check runs are dropped
                // too.
                if(barcodes.size() != 0){
                    if(lastOpenTime < MyDate.getTodayTimestamp() - 20000) {
                        lastOpenTime = MyDate.getTodayTimestamp();
                        // Detections arrive off the main thread, but the check and showResult
                        // touch views, so the work is posted to the main looper. Only the first
                        // detected barcode's displayValue is used, and a null value ends the
                        // attempt with lastOpenTime already advanced.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                String barcodeString =  barcodes.valueAt(0).displayValue;
                                if(barcodeString != null){
                                    GeorgiaLotteryTicketCheck.checkGeorgiaLotteryTicket(barcodeString, context, new GeorgianLotteryTicketCheckResult() {
                                        @Override
                                        public void result(boolean check) {
                                            showResult(check);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            }
        });
        // The surface callback is registered above, before the camera view is shown 100 ms later,
        // so it is in place when that view's surface is created.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cameraView.setVisibility(View.VISIBLE);
            }
        },100);

        MoiareList.MoiareListDataLoader moiareListDataLoader = new MoiareList.MoiareListDataLoader() {
            @Override
            public void onLoad(List<Moiare> list) {
                moiareList = list;
            }
        };
        // The loaded list arrives through the callback and replaces moiareList.
        MoiareList.loadFromLocal(context, moiareListDataLoader);
    }

    /**
     * Always reveals the popup. On success it sets the success text and icon and adds 500 to the
     * score of the user held in memory by DataLoader, so 1200 becomes 1700; no server call is made
     * here. On failure only the text and icon change.
     */
    private void showResult(boolean check){
        binding.lotteryTicketCheckResultPopup.setVisibility(View.VISIBLE);
        if(check){
            binding.resultStringTextView.setText(context.getResources().getString(R.string.scanner_view_alert_action_text_success));
            binding.resultIconImageView.setImageResource(R.mipmap.verification_success_green);
            Integer score = DataLoader.getInstance().getUser().getScore();
            score += 500;
            DataLoader.getInstance().getUser().setScore(score);
        }else{
            binding.resultStringTextView.setText(context.getResources().getString(R.string.scanner_view_alert_action_text_failure));
            binding.resultIconImageView.setImageResource(R.mipmap.nicon_failure);
        }
    }

    /**
     * Dismissing the popup also finishes the activity, so each scan result ends the screen.
     */
    public View.OnClickListener onHideButtonClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeorgiaViewModel.this.binding.lotteryTicketCheckResultPopup.setVisibility(View.GONE);
                if(context instanceof Activity){
                    ((Activity) context).finish();
                }
            }
        };
    }

    public View.OnClickListener closeCamera(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(context instanceof Activity){
                    ((Activity) context).finish();
                }
            }
        };
    }

    /**
     * Uses the Georgian title when MyLanguage reports "ge" and the English title otherwise; a null
     * qrMoiare or an empty title gives "".
     */
    @Bindable
    public String getTitle(){
        if(qrMoiare == null){
            return "";
        }
        if(MyLanguage.getInstance().getLang().equals("ge")){
            if(!TextUtils.isEmpty(qrMoiare.getTitleGe())){
                return qrMoiare.getTitleGe();
            }else{
                return "";
            }
        }else{
            if(!TextUtils.isEmpty(qrMoiare.getTitleEn())){
                return qrMoiare.getTitleEn();
            }else{
                return "";
            }
        }
    }

    /**
     * Chooses the language the same way as getTitle, but renders the chosen text from HTML through
     * MyString.fromHtml, which is why it returns a CharSequence.
     */
    @Bindable
    public CharSequence getText(){
        if(qrMoiare == null){
            return "";
        }
        String text;
        if(MyLanguage.getInstance().getLang().equals("ge")){
            text = qrMoiare.getTextGe();
        }else{
            text = qrMoiare.getTextEn();
        }
        if(!TextUtils.isEmpty(text)){
            return MyString.fromHtml(text);
        }else{
            return "";
        }
    }

    /**
     * The hosting activity must call this with its permission results; calls that arrive before
     * the layout listener has created myPermissions are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        if(myPermissions != null){
            myPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
