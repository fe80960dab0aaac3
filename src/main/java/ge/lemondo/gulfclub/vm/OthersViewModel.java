/*
 * Backs the "others" tab: logout, the about screen, online chat, and a hotline call that needs the
 * phone permission. The logout button is visible only when DataLoader holds a user. The hotline
 * click creates a MyPermissions helper and runs the call through it. The fragment must pass its
 * permission results to onRequestPermissionsResult so that the helper can finish a pending
 * request.
 */
package ge.lemondo.gulfclub.vm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.activities.AboutActivity;
import ge.lemondo.gulfclub.activities.JivoActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.FuelingHistory;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.FragmentOthersBinding;
import ge.lemondo.gulfclub.utils.MyPermissions;

public class OthersViewModel extends BaseObservable {

    private Context context;
    private Fragment fragment;
    private FragmentOthersBinding binding;

    private MyPermissions myPermissions;
    /**
     * Request code the helper uses for the call-phone permission, so its result can be told apart
     * from other permission requests.
     */
    private static final int PHONE_PERM_CODE = 1482;
    /**
     * Dialled as the "tel:" URI of a direct call intent.
     */
    private static final String HOTLINE_PHONE = "*0007";

    public OthersViewModel(Fragment fragment, FragmentOthersBinding binding){
        this.fragment = fragment;
        // getActivity is null while the fragment is detached, so this must be built after
        // attachment.
        this.context = this.fragment.getActivity();
        this.binding = binding;

        if(DataLoader.getInstance().getUser()!=null) {
            this.binding.othersBtnLogout.setVisibility(View.VISIBLE);
        }
        else{
            this.binding.othersBtnLogout.setVisibility(View.GONE);
        }
    }

    public void onPause(){

    }

    public void onResume(){

    }

    public View.OnClickListener onLogoutClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logout request gets no response handler, so the local clean-up below goes
                // ahead whatever the server answers. The steps then clear fueling history and
                // local user data, unregister GCM, drop the in-memory user, store an empty user
                // string and switch the tab bar to the first tab.
                User user = DataLoader.getInstance().getUser();
                User.makeLogOutRequest(context, user,null);

                FuelingHistory.clearLocalHistory(context);
                DataLoader.getInstance().clearUserLocalData(context);
                User.unregisterGcm(context, null);

                // Clearing the in-memory user is what makes the rest of the app treat the session
                // as logged out, since screens such as offers test getUser for null.
                DataLoader.getInstance().setUser(null);
                DataLoader.getInstance().clearUserLocalData(context);
                User.saveToLocal(context, "");

                TabBarActivity.setTabByIndex(0);
            }
        };
    }

    public View.OnClickListener onAboutClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        Intent intent = new Intent(OthersViewModel.this.context, AboutActivity.class);
        OthersViewModel.this.context.startActivity(intent);
            }
        };
    }

    public View.OnClickListener onOnlineClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        Intent intent = new Intent(OthersViewModel.this.context, JivoActivity.class);
        OthersViewModel.this.context.startActivity(intent);
            }
        };
    }

    public View.OnClickListener onHotlineClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

        // Only CALL_PHONE is needed, because ACTION_CALL dials at once instead of opening the
        // dialer.
        String[] permissions = new String[] {
                Manifest.permission.CALL_PHONE
        };

        // A new helper is created on each click and replaces the one kept for
        // onRequestPermissionsResult.
        OthersViewModel.this.myPermissions = new MyPermissions(OthersViewModel.this.context,
                PHONE_PERM_CODE,
                permissions);

        MyPermissions.EventHandler eventHandler = new MyPermissions.EventHandler() {
            @Override
            public void handle() {
                String uri = "tel:" + OthersViewModel.HOTLINE_PHONE;
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse(uri));
                // A SecurityException, thrown when the call permission is not held at launch time,
                // is logged under the "call err" tag instead of crashing.
                try {
                    OthersViewModel.this.context.startActivity(intent);
                } catch (SecurityException exc) {
                    Log.d("call err", exc.toString());
                }
            }
        };

        // The helper runs the handler once the permission is available; the fragment's result
        // callback has to reach this object for that to happen after a request.
        OthersViewModel.this.myPermissions.doIfHasPermissions(eventHandler);

            }
        };
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        // Before the first hotline click there is no helper, so permission results are ignored.
        if(this.myPermissions!=null){
            this.myPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
