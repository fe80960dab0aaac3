/*
 * Wraps the Activity's progress spinner, looked up by id, behind the show, hide and visibility
 * interface. If the context is not an Activity or the lookup throws, the view stays null, so show
 * and hide do nothing and visibility reads false.
 */
package ge.lemondo.gulfclub.lib.form;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import ge.lemondo.gulfclub.R;

public class MyCustomProgressBar implements MyProgressBar {

    private ProgressBar progressBar;

    public MyCustomProgressBar(Context context) {
        try {
            if (context instanceof Activity) {
                this.progressBar = ((Activity) context).findViewById(R.id.progress_circle);
            }
        } catch (Exception e) {}
    }

    @Override
    public boolean isVisible() {
        return progressBar != null && progressBar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        if(progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        if(progressBar != null) {
            // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
            progressBar.setVisibility(View.GONE);
        }
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public static boolean isActive(Context context){
        return new MyCustomProgressBar(context).isVisible();
    }
}
