/*
 * Shows the full-screen splash layout and tells SplashViewModel which news item to open. The id
 * comes from either a long "newsId" extra or a "promo_news_id" extra of any type.
 */
package ge.lemondo.gulfclub.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ActivitySplashBinding;
import ge.lemondo.gulfclub.vm.SplashViewModel;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The window feature and fullscreen flag are set before this, because Android requires
        // window features to be requested before content is added.
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        SplashViewModel mainViewModel = new SplashViewModel(this, binding);
        binding.setData(mainViewModel);

        // A nonzero "newsId" wins. Otherwise "promo_news_id" is read as text, so "42" becomes 42,
        // while "4a2" or an empty value leaves the news id unset.
        if(getIntent().getLongExtra("newsId", 0l) != 0){
            mainViewModel.setNewsId(getIntent().getLongExtra("newsId", 0));
        } else if(getIntent().getExtras() != null && getIntent().getExtras().get("promo_news_id") != null) {
            String newsIdStr = getIntent().getExtras().get("promo_news_id").toString();
            if(!TextUtils.isEmpty(newsIdStr) && TextUtils.isDigitsOnly(newsIdStr)){
                mainViewModel.setNewsId(Long.parseLong(newsIdStr));
            }
        }
    }
}
