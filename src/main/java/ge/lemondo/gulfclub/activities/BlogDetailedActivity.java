/*
 * Opens one blog entry, loading it either from a JSON string in the intent or, failing that, by
 * its numeric id.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ContentBlogDetailedBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.BlogDetailedViewModel;

public class BlogDetailedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentBlogDetailedBinding binder = DataBindingUtil.setContentView(this, R.layout.content_blog_detailed);
        BlogDetailedViewModel bvm = new BlogDetailedViewModel(this, binder);
        binder.setData(bvm);
        // The JSON extra wins when both are present; the id is read only when no string was
        // passed.
        String str = getIntent().getStringExtra("blogJson");
        if (str != null) {
            bvm.loadFromJson(str);
        } else {
            long id = getIntent().getLongExtra("blogId", 0L);
            // A missing id defaults to 0 and fails this test, so an intent with neither extra
            // leaves the model unloaded; negative ids are skipped too.
            if (id > 0) {
                bvm.loadById(id);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
