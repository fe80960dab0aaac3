/*
 * Shows a single blog post: the post comes either from a JSON string or by id, local store first
 * and then the server list. Once `blog` is set, `showBlog` loads the header image and refreshes
 * bindings, and `showUrlContent` renders the localized body in the WebView. Language is read from
 * `MyLanguage` on each call, and "ge" selects the Georgian fields while any other value selects
 * English. The shared `loader` is shown while the page renders and dismissed by the WebView
 * client.
 */
package ge.lemondo.gulfclub.vm;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.Blog;
import ge.lemondo.gulfclub.dao.BlogList;
import ge.lemondo.gulfclub.databinding.ContentBlogDetailedBinding;
import ge.lemondo.gulfclub.lib.image.MyImageLoader;
import ge.lemondo.gulfclub.utils.MyLanguage;

import java.util.List;

public class BlogDetailedViewModel extends TemplateViewModel {
    private KProgressHUD loader;
    private ContentBlogDetailedBinding binding;
    Blog blog;

    public BlogDetailedViewModel(Context context, ContentBlogDetailedBinding binding) {
        super(context);
        this.binding = binding;
        loader = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /**
     * A null string leaves the screen unchanged; otherwise the parsed post replaces `blog` and
     * both the image/title and the body are rendered in that order.
     */
    public void loadFromJson(String blogJson) {
        if (blogJson != null) {
            blog = Blog.fromJson(blogJson);
            showBlog();
            showUrlContent();
        }
    }

    public void loadById(final long blogId) {
        // The local lookup reports through a callback with the cached post or null; only null
        // falls through to the network path below.
        BlogList.loadByIdFromLocal(context, blogId, blog -> {
            if (blog != null) {
                this.blog = blog;
                showBlog();
                showUrlContent();
            } else {
                // not cached locally: fetch the full list and pick the matching entry
                BlogList.loadFromServer(context, new BlogList.BlogDataLoader() {
                    @Override
                    public void onLoad(List<Blog> blogs) {
                        if (blogs != null) {
                            for (Blog b : blogs) {
                                // The id is compared after unboxing, so entries with a null id are
                                // skipped first; the first match is shown and the scan stops, and
                                // if nothing matches the screen stays empty.
                                if (b != null && b.getId() != null && b.getId() == blogId) {
                                    BlogDetailedViewModel.this.blog = b;
                                    showBlog();
                                    showUrlContent();
                                    return;
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    public void showUrlContent() {
        String content = "";
        // With no post loaded, content is the empty string, so an empty page is still rendered;
        // only a null text field ends the method below.
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            content = blog != null ? blog.getTextGe() : "";
        } else {
            content = blog != null ? blog.getTextEn() : "";
        }
        // Returning here happens before `loader.show()`, so no spinner is left showing for a post
        // without text in the current language.
        if (content == null)
            return;
        loader.show();
        WebViewClient client = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // After rendering, the WebView is given wrap-content size so its height follows
                // the loaded HTML.
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                loader.dismiss();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Dismissing on error as well keeps the spinner from staying up when a resource
                // inside the page fails to load.
                loader.dismiss();
                super.onReceivedError(view, request, error);
            }

        };
        binding.blogContentWebview.setWebViewClient(client);
        binding.blogContentWebview.getSettings().setJavaScriptEnabled(true);
        // stretch embedded elements to the screen width and drop fixed heights
        String webString = "<html><header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header> <style>@font-face{font-family: 'BPGSSP';src: url(\"file:///android_asset/fonts/georgian.ttf\");}*{font-family: 'BPGSSP';}</style><body>" +
                content.replaceAll("width=\"[^>]+?\"", "width=\"100%\"")
                        .replaceAll("height=\"[^>]+?\"", "")
                + "</body></html>";
        // A transparent background lets the layout behind the WebView show through the page body.
        binding.blogContentWebview.setBackgroundColor(0x00000000);
        binding.blogContentWebview.loadDataWithBaseURL(null, webString, "text/html", "utf-8", null);
    }


    final void showBlog() {
        if (blog == null)
            return;
        // The localized picture wins; when it is null or empty the generic `getPicture()` value is
        // used instead.
        String image = null;
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            image = blog.getPictureGe();
        } else {
            image = blog.getPictureEn();
        }
        if (TextUtils.isEmpty(image)) {
            image = blog.getPicture();
        }
        MyImageLoader.loadIntoImageView(binding.blogImage, image, new MyImageLoader.ImageLoadingCompleted() {
            @Override
            public void onLoadCompleted() {
                // The 500 ms wait gives the image view time to lay out the new bitmap before its
                // size is read.
                int loadingDelay = 500;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int h = binding.blogImage.getHeight();
                        int w = binding.blogImage.getWidth();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                        // The container is pinned to the image's current pixel size, so the 1.0 to
                        // 1.1 scale over 1000 ms below enlarges the image without resizing its
                        // container.
                        binding.blogImageContainer.setLayoutParams(params);
                        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f);
                        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f);
                        ObjectAnimator oanim = ObjectAnimator.ofPropertyValuesHolder(binding.blogImage, pvhX, pvhY);
                        oanim.setDuration(1000);
                        AnimatorSet set = new AnimatorSet();
                        set.play(oanim);
                        set.start();
                    }
                }, loadingDelay);
            }

            @Override
            public void onError() {

            }
        });
        // Notifying all bindings makes the layout re-read `getTitle()` for the newly set post.
        notifyChange();
    }

    @Bindable
    public String getTitle() {
        // Returns an empty string, never null, when no post is loaded or the title for the active
        // language is empty.
        String lang = MyLanguage.getInstance().getLang();
        if (lang.equals("ge")) {
            return (blog != null && !TextUtils.isEmpty(blog.getTitleGe())) ? blog.getTitleGe() : "";
        } else {
            return (blog != null && !TextUtils.isEmpty(blog.getTitleEn())) ? blog.getTitleEn() : "";
        }
    }

    @Bindable
    public CharSequence getText() {
        return "";
    }

    public View.OnClickListener onBackButtonClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is closed only when the context is an Activity; for other contexts
                // the click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        };
    }


}
