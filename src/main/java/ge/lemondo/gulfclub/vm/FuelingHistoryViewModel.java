/*
 * Backs the fueling history screen with a back action that closes the hosting Activity; context
 * and binding are kept from construction.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ge.lemondo.gulfclub.databinding.ContentFuelingHistoryBinding;

public class FuelingHistoryViewModel extends TemplateViewModel {
    private Context context;
    private ContentFuelingHistoryBinding binding;

    public FuelingHistoryViewModel(Context context, ContentFuelingHistoryBinding binding) {
        super(context);
        this.context = context;
        this.binding = binding;
    }

    /**
     * Finishes the screen only when the context is an Activity; with any other context the click
     * has no effect.
     */
    public View.OnClickListener onBackButtonClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof Activity)
                    ((Activity) context).finish();
            }
        };
    }
}
