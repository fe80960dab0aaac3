/*
 * Backs a promo-layout screen whose only action closes it.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.ActivityPromoBinding;

public class NewsViewModel extends TemplateViewModel {
  //region Private
  private Context context;
  private ActivityPromoBinding binding;
  //endregion

  private User user;

  public NewsViewModel(Context context, ActivityPromoBinding binding) {
    super(context);

    this.context = context;
    this.binding = binding;
  }

  /**
   * The tap casts the stored context to Activity, so this view model must be built with an
   * Activity context.
   */
  public View.OnClickListener onCloseClick() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((Activity) context).finish();
      }
    };
  }
}
