/*
 * Presents one news item as a data-bound list row. The title follows MyLanguage's current code.
 * One listener opens the PromoNewsActivity list and another opens the detail screen for the stored
 * item.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.activities.NewsDetailedActivity;
import ge.lemondo.gulfclub.activities.promo.PromoNewsActivity;
import ge.lemondo.gulfclub.dao.News;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;
import ge.lemondo.gulfclub.utils.MyLanguage;

public class NewsInListViewModel extends ItemViewModel<News> {

    /**
     * Null until setItem runs; the title is then "" and the detail listener ignores clicks.
     */
    private News news;

    @Override
    public void setItem(News item) {
        this.news = item;
    }

    @Bindable
    public String getTitle() {

        String myLangCode = MyLanguage.getInstance().getLang();
        // An empty title in the chosen language gives "" rather than the other language's title.
        if (myLangCode.equals("ge")) {
            if (news != null && !TextUtils.isEmpty(news.getTitleGe())) {
                return news.getTitleGe();
            }
        } else {
            if (news != null && !TextUtils.isEmpty(news.getTitleEn())) {
                return news.getTitleEn();
            }
        }

        return "";
    }

    @Bindable
    public View.OnClickListener getLoadMore() {
        return v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, PromoNewsActivity.class);
            context.startActivity(intent);
        };
    }

    @Bindable
    public View.OnClickListener getNewsSeeMore() {
        return new View.OnClickListener() {
            public void onClick(View v) {
                if (news != null) {
                    Context context = v.getContext();
                    Intent intent = new Intent(context, NewsDetailedActivity.class);
                    // The item reaches NewsDetailedActivity as JSON under "newsJson", so the
                    // receiving screen must read that same key.
                    intent.putExtra("newsJson", News.toJson(news));
                    context.startActivity(intent);
                }
            }
        };
    }

}
