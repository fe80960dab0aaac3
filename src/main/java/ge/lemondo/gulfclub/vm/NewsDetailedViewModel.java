/*
 * Shows one news item, which comes either from a JSON string or by id, looked up locally first and
 * then on the server. Once the item is set, showNews picks a picture for the current language,
 * loads it with a delayed zoom, and notifies the bindings so the title and text getters re-read
 * it.
 */
package ge.lemondo.gulfclub.vm;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.dao.News;
import ge.lemondo.gulfclub.dao.NewsList;
import ge.lemondo.gulfclub.databinding.ContentNewsDetailedBinding;
import ge.lemondo.gulfclub.lib.image.MyImageLoader;
import ge.lemondo.gulfclub.utils.MyLanguage;

public class NewsDetailedViewModel extends TemplateViewModel {
  //region Private
  private ContentNewsDetailedBinding binding;
  /**
   * Null until a load succeeds; until then getTitle returns an empty string and getText returns
   * null.
   */
  private News news;
  //endregion

  public NewsDetailedViewModel(Context context, ContentNewsDetailedBinding binding) {
    super(context);

    this.binding = binding;
  }

  public void loadFromJson(String stringToLoad) {
    // A null string is ignored and any earlier item is kept.
    if (stringToLoad != null) {
      news = News.fromJson(stringToLoad);
      showNews();
    }
  }

  public void loadById(long id) {
    // The server is queried only when the local lookup returns null.
    NewsList.loadByIdFromLocal(context, id, news -> {
      if (news == null) {
        NewsList.loadFromServer(context, newsList -> {
          if (newsList != null) {
            for (News newsItem : newsList) {
              if (newsItem != null) {
                // The id is null-checked before it is unboxed for comparison with the requested
                // id. The first match wins; if no item matches, news is left unchanged and nothing
                // is redrawn.
                if (newsItem.getId() != null && newsItem.getId() == id) {
                  this.news = newsItem;
                  showNews();
                  break;
                }
              }
            }
          }
        });
      } else {
        this.news = news;
        showNews();
      }
    });
  }

  private void showNews() {
    if (news == null) {
      return;
    }

    String pictureUrl;
    // The language code "ge" selects the Ge variants; any other language selects the En variants.
    if (MyLanguage.getInstance().getLang().equals("ge")) {
      pictureUrl = news.getPictureGe();
    } else {
      pictureUrl = news.getPictureEn();
    }

    // Falls back to the generic picture when the language-specific one is null or empty.
    if (TextUtils.isEmpty(pictureUrl)) pictureUrl = news.getPicture();

    MyImageLoader.loadIntoImageView(binding.newsImage, pictureUrl, new MyImageLoader.ImageLoadingCompleted() {
      @Override
      public void onLoadCompleted() {
        // Waits 500 ms after the image loads, then pins the container to the image's measured size
        // and scales the image from 1.0 to 1.1 on both axes over 1000 ms; for example, a
        // 400-pixel-wide image ends up drawn 440 pixels wide.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            int imageViewHeight = binding.newsImage.getHeight();
            int imageViewWidth = binding.newsImage.getWidth();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageViewWidth, imageViewHeight);
            binding.newsImageContainer.setLayoutParams(params);

            // Scale image
            PropertyValuesHolder pVHx = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f);
            PropertyValuesHolder pVHy = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f);
            ObjectAnimator scale = ObjectAnimator.ofPropertyValuesHolder(binding.newsImage, pVHx, pVHy);
            scale.setDuration(1000);
            AnimatorSet scaleSet = new AnimatorSet();
            scaleSet.play(scale);
            scaleSet.start();
          }
        }, 500);
      }

      @Override
      public void onError() {

      }
    });

    // This refreshes every bindable getter. It runs right after the image load starts, not after
    // it finishes.
    this.notifyChange();
  }

  @Bindable
  public String getTitle() {
    if (MyLanguage.getInstance().getLang().equals("ge")) {
      // Returns an empty string when there is no item or its title for this language is null or
      // empty.
      return news != null && !TextUtils.isEmpty(news.getTitleGe()) ? news.getTitleGe() : "";
    } else {
      return news != null && !TextUtils.isEmpty(news.getTitleEn()) ? news.getTitleEn() : "";
    }
  }

  @Bindable
  public Spanned getText() {
    String text;
    if (MyLanguage.getInstance().getLang().equals("ge")) {
      text = news != null ? news.getTextGe() : "";
    } else {
      text = news != null ? news.getTextEn() : "";
    }

    // TextUtils.isEmpty also treats null as empty, so an item with no text for this language makes
    // the method return null.
    if (!TextUtils.isEmpty(text)) {
      StringBuilder newText = new StringBuilder("<html><body>");
      newText.append(text);
      newText.append("</body></html>");
      // Newlines and ul tags are removed, each li opens an indented bullet, and each closing li
      // becomes a line break. For example, "<ul><li>A</li></ul>" becomes "\t\t\t&#8226;  A<br>"
      // inside the body.
      String stringText = newText.toString()
          .replace("\n", "")
          .replace("<ul>", "")
          .replaceAll("</ul>", "")
          .replaceAll("<li>", "\t\t\t&#8226;  ")
          .replaceAll("</li>", "<br>");
      return Html.fromHtml(stringText);
    }
    return null;
  }

  public View.OnClickListener onBackButtonClick() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The screen is finished only when the context is an Activity; otherwise the tap does
        // nothing.
        if (context instanceof Activity) {
          ((Activity) context).finish();
        }
      }
    };
  }
}
