/*
 * Opens one news item, loading it from a JSON string in the intent when present and otherwise by
 * its numeric id.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ContentNewsDetailedBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.NewsDetailedViewModel;

public class NewsDetailedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentNewsDetailedBinding binder = DataBindingUtil.setContentView(this, R.layout.content_news_detailed);
        NewsDetailedViewModel viewModel = new NewsDetailedViewModel(this, binder);
        binder.setData(viewModel);
        String str = getIntent().getStringExtra("newsJson");
        // A string extra takes precedence; the id extra is not read at all in that case.
        if (str != null) {
            viewModel.loadFromJson(str);
        } else {
            long id = getIntent().getLongExtra("newsId", 0L);
            // An absent id reads as 0 and, like any negative id, is skipped, leaving the model
            // without data.
            if (id > 0) {
                viewModel.loadById(id);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
