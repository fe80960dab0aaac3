/*
 * Backs the vouchers list screen. The base constructor starts DataUpdateService and applies the
 * stored language. This class keeps the context and binding, and its close listener finishes the
 * activity.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ge.lemondo.gulfclub.databinding.ActivityVouchersListBinding;

public class VouchersInListActivityViewModel extends TemplateViewModel {
    private Context context;
    private ActivityVouchersListBinding binding;

    public VouchersInListActivityViewModel(Context context,ActivityVouchersListBinding binding) {
        super(context);
        this.context = context;
        this.binding=binding;
    }

    public View.OnClickListener onCloseClick() {
        return view -> ((Activity) context).finish();
    }
}
