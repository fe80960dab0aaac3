/*
 * Builds the blog list screen: one binding gets two models, a page model for the data variable and
 * a list model for the blog recycler variable, each built from the same binding.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ActivityBlogBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.BlogViewModel;
import ge.lemondo.gulfclub.vm.lists.ActivityBlogRecyclerViewModel;

public class BlogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBlogBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_blog);
        binder.setData(new BlogViewModel(this, binder));
        ActivityBlogRecyclerViewModel rvm = new ActivityBlogRecyclerViewModel(this, binder);
        // The clone flag is switched off before the list model is handed to the binding, so the
        // binding receives the model with the flag already off.
        rvm.setAllowClone(false);
        binder.setBlogRecyclerView(rvm);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
