/*
 * Presents one blog entry as a data-bound list row. setItem stores the entry and getTitle picks
 * the title for the current language setting. One click listener opens the full blog list and
 * another opens the detail screen for this entry. Each getter reads the stored entry when it is
 * called, so binding after setItem reflects the latest item.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.activities.BlogActivity;
import ge.lemondo.gulfclub.activities.BlogDetailedActivity;
import ge.lemondo.gulfclub.dao.Blog;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;
import ge.lemondo.gulfclub.utils.MyLanguage;

public class BlogInListViewModel extends ItemViewModel<Blog> {

    /**
     * Null until setItem runs; getTitle then returns an empty string and the detail listener
     * ignores clicks.
     */
    private Blog blog;

    @Override
    public void setItem(Blog item) {
        this.blog = item;
    }

    @Bindable
    public String getTitle() {

        // Any code other than "ge" selects the En title; an empty title in the chosen language
        // yields "" rather than the other language's text.
        String myLangCode = MyLanguage.getInstance().getLang();
        if (myLangCode.equals("ge")) {
            if (blog != null && !TextUtils.isEmpty(blog.getTitleGe())) {
                return blog.getTitleGe();
            }
        } else {
            if (blog != null && !TextUtils.isEmpty(blog.getTitleEn())) {
                return blog.getTitleEn();
            }
        }

        return "";
    }

    @Bindable
    public View.OnClickListener getLoadMore() {
        return v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, BlogActivity.class);
            context.startActivity(intent);
        };
    }

    @Bindable
    public View.OnClickListener getBlogSeeMore() {
        return new View.OnClickListener() {
            public void onClick(View v) {
                if (blog != null) {
                    Context context = v.getContext();
                    Intent intent = new Intent(context, BlogDetailedActivity.class);
                    // The entry reaches the detail screen as JSON under the "blogJson" extra, so
                    // the receiving screen must read that same key.
                    intent.putExtra("blogJson", Blog.toJson(blog));
                    context.startActivity(intent);
                }
            }
        };
    }

}
