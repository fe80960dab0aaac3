/*
 * Runs the launch sequence. It loads the saved user and, if one exists, puts it in DataLoader,
 * then starts the data update and connection services. After 1.5 seconds it opens either a news
 * item or the main tab screen and finishes the splash activity. The choice depends on newsId,
 * which setNewsId can set after construction.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.databinding.BaseObservable;

import ge.lemondo.gulfclub.activities.NewsDetailedActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.ActivitySplashBinding;
import ge.lemondo.gulfclub.services.DataUpdateService;
import ge.lemondo.gulfclub.services.InternetConnectionService;

public class SplashViewModel extends BaseObservable {
    private Context context;
    private long newsId = 0;
    private ActivitySplashBinding binding;

    public SplashViewModel(Context context, ActivitySplashBinding binding) {
        this.context = context;
        this.binding = binding;

        // The user is placed in DataLoader before the services start and before the next screen
        // opens. A null result leaves the user unset, and the flow continues the same way.
        User.loadFromLocal(this.context, userJson -> {
            if(userJson != null){
                User user = User.fromJson(userJson);
                DataLoader.getInstance().setUser(user);
            }

            Intent intent = new Intent(this.context, DataUpdateService.class);
            this.context.startService(intent);

            intent = new Intent(this.context, InternetConnectionService.class);
            this.context.startService(intent);

            // newsId is read only when this runs, 1500 ms after the user-load callback, so
            // setNewsId must be called before then. A value of 0 or less opens TabBarActivity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent;
                    if(newsId > 0){
                        intent = new Intent(context, NewsDetailedActivity.class);
                        intent.putExtra("newsId", newsId);
                    } else {
                        intent = new Intent(context, TabBarActivity.class);
                    }
                    context.startActivity(intent);
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }, 1500);
        });
    }

    public void setNewsId(long newsId){
        this.newsId = newsId;
    }
}
