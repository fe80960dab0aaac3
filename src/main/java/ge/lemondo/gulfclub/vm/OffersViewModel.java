/*
 * Backs the offers tab fragment: it shows the history button only for a logged-in user and opens
 * the offer history screen when that button is clicked. Visibility is decided once, in the
 * constructor, and the empty onPause and onResume do not check it again.
 */
package ge.lemondo.gulfclub.vm;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.activities.OfferHistoryActivity;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.databinding.FragmentOffersBinding;

public class OffersViewModel extends BaseObservable {

    private Context context;
    private Fragment fragment;
    private FragmentOffersBinding binding;

    public OffersViewModel(Fragment fragment, FragmentOffersBinding binding){
        this.fragment = fragment;
        // getActivity returns null while the fragment is not attached, so this must be built after
        // attachment or the history click will have no context to start from.
        this.context = this.fragment.getActivity();
        this.binding = binding;
        initData();
    }

    private void initData(){
        // A user stored in DataLoader counts as logged in; with none, the history button is
        // removed from the layout with GONE.
        if(DataLoader.getInstance().getUser()!=null) {
            this.binding.offersBtnHistory.setVisibility(View.VISIBLE);
        }
        else{
            this.binding.offersBtnHistory.setVisibility(View.GONE);
        }
    }

    public void onPause(){

    }

    public void onResume(){

    }

    public View.OnClickListener onHistoryClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // Starts the history screen from the hosting Activity saved at construction.
        Intent intent = new Intent(OffersViewModel.this.context, OfferHistoryActivity.class);
        OffersViewModel.this.context.startActivity(intent);
            }
        };
    }

}
