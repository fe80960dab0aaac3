package ge.lemondo.gulfclub.vm;

import android.content.Context;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.BuildConfig;
import ge.lemondo.gulfclub.databinding.ContentAboutBinding;

/**
 * About screen view model: shows the app version. As a TemplateViewModel it also starts
 * DataUpdateService and applies the saved language.
 */
public class AboutViewModel extends TemplateViewModel {
    private ContentAboutBinding binding;

    public AboutViewModel(Context context, ContentAboutBinding binding) {
        super(context);
        this.binding = binding;
    }

    @Bindable
    public String getVersionText() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * AboutActivity passes its permission results here. This screen asks for no permission, so
     * there is nothing waiting for them.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
