/*
 * Backs the prices screen and only gives it a close handler that finishes the hosting Activity.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ge.lemondo.gulfclub.databinding.ActivityPricesBinding;

public class PricesViewModel extends TemplateViewModel {
//region Fields
private Context context;
private ActivityPricesBinding binding;
//endregion

//region Constructor
public PricesViewModel(Context context, ActivityPricesBinding binding
                       ) {
    super(context);
    // Keeps its own copy of the context, which the close lambda reads.
    this.context = context;
    this.binding = binding;
}
//endregion

//region Handlers
public View.OnClickListener onCloseClick() {
    // Casts the context to Activity without checking, so this view model must be built with an
    // Activity.
    return view -> ((Activity)context).finish();
}
//endregion
}
