/*
 * Backs the tab bar screen. The base constructor starts DataUpdateService and applies the stored
 * language. This class then keeps the context and binding and builds a cancellable spinning
 * progress HUD labelled with the loading text.
 */
package ge.lemondo.gulfclub.vm;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.ActivityTabBarBinding;

public class TabBarViewModel extends TemplateViewModel {
    private Context context;
    private ActivityTabBarBinding binding;
    private KProgressHUD loader;

    private User user;

    public TabBarViewModel(Context context, ActivityTabBarBinding binding) {
        super(context);

        this.context = context;
        this.binding = binding;

        loader = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(context.getString(R.string.reg_loading)).setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);

    }

}
