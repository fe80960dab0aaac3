/*
 * Holds the binding for the offers list layout and adds no behaviour beyond what the parent view
 * model gives.
 */
package ge.lemondo.gulfclub.vm;

import android.content.Context;

import ge.lemondo.gulfclub.databinding.ContentOffersBinding;

public class OffersListViewModel extends TemplateViewModel {

    private ContentOffersBinding binding;

    public OffersListViewModel(Context context, ContentOffersBinding binding) {
        super(context);
        this.binding = binding;
    }



}
