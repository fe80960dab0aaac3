/*
 * Data-binding adapter that lets a layout's recyclerViewViewModel attribute hand the RecyclerView
 * to its view model for setup.
 */
package ge.lemondo.gulfclub.lib.recycler;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ViewModelBindings {

    @BindingAdapter("recyclerViewViewModel")
    public static void setRecyclerViewViewModel(RecyclerView recyclerView, RecyclerViewViewModel viewModel){
        viewModel.setupRecyclerView(recyclerView);
    }

}
