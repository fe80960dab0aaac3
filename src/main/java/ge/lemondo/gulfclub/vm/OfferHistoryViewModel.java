/*
 * Backs the offer history screen and only gives it a back handler that closes the hosting
 * Activity.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ge.lemondo.gulfclub.databinding.ContentOfferHistoryBinding;

public class OfferHistoryViewModel extends TemplateViewModel {
//region Fields
private Context context;
private ContentOfferHistoryBinding binding;
//endregion

//region Constructor
public OfferHistoryViewModel(Context context, ContentOfferHistoryBinding binding
                             ) {
    super(context);
    // Keeps its own context field with the same value passed to the parent constructor; the click
    // handler reads this one.
    this.context = context;
    this.binding = binding;
}
//endregion

//region Handlers
public View.OnClickListener onBackButtonClick() {
    return new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The instanceof check means a context that is not an Activity makes the click do
            // nothing instead of throwing.
            if(OfferHistoryViewModel.this.context instanceof Activity) {
                Activity activity = (Activity)(OfferHistoryViewModel.this.context);
                activity.finish();
            }
        }
    };
}
//endregion
}
