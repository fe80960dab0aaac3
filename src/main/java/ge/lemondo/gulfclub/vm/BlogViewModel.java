/*
 * Backs the blog list screen with a close action that finishes the hosting Activity; it keeps the
 * context and binding it was built with.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.ActivityBlogBinding;

public class BlogViewModel extends TemplateViewModel {
    private Context context;
    private ActivityBlogBinding binding;
    private User user;

    public BlogViewModel(Context context, ActivityBlogBinding binding) {
        super(context);
        this.context = context;
        this.binding = binding;
    }

    /**
     * The context is cast to Activity without a check, so this view model expects to be created
     * with an Activity.
     */
    public View.OnClickListener onCloseClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)context).finish();
            }
        };
    }

}
