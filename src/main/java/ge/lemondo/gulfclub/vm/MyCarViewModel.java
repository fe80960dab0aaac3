/*
 * Backs a car screen whose one action opens the full voucher list; the pause and resume hooks do
 * nothing.
 */
package ge.lemondo.gulfclub.vm;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.activities.VouchersInListActivity;
import ge.lemondo.gulfclub.databinding.FragmentMyCarBinding;

public class MyCarViewModel extends BaseObservable {
    //region Private
    private Fragment fragment;
    private Context context;
    private FragmentMyCarBinding binding;
    //endregion

    public MyCarViewModel(Fragment fragment, FragmentMyCarBinding binding)
    {
        this.fragment = fragment;
        this.context = fragment.getActivity();
        this.binding = binding;
    }

    public void onPause()
    {

    }

    public void onResume()
    {

    }

    public View.OnClickListener onShowAllVouchers()
    {
        return new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The context is taken from fragment.getActivity() at construction, so the
                // fragment must be attached to an activity by then for this start call to work.
                Intent intent = new Intent(context, VouchersInListActivity.class);
                context.startActivity(intent);
            }
        };
    }
}
