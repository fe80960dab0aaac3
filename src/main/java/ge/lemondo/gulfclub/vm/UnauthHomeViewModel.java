/*
 * Backs the home screen shown to users who are not logged in. One set of listeners runs a language
 * dropdown that marks the current language. Choosing a language saves it and restarts the activity
 * when the language actually changes. Other listeners open the price, blog, promo, card-input and
 * order-card screens, or switch TabBarActivity to its offers tab. getShowAll supplies the bound
 * "show all" label.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.BlogActivity;
import ge.lemondo.gulfclub.activities.CardInputActivity;
import ge.lemondo.gulfclub.activities.OrderCardActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.activities.price.PriceActivity;
import ge.lemondo.gulfclub.activities.promo.PromoNewsActivity;
import ge.lemondo.gulfclub.databinding.FragmentUnauthHomeBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;

public class UnauthHomeViewModel extends BaseObservable {
    private Context context;
    private Fragment fragment;
    private FragmentUnauthHomeBinding binding;

    /**
     * context is the fragment's activity as of construction. It is used for locale lookups, for
     * the auth and order buttons, and for restarting the screen.
     */
    public UnauthHomeViewModel(Fragment fragment, FragmentUnauthHomeBinding binding) {
        this.fragment = fragment;
        this.context = fragment.getActivity();

        this.binding = binding;
    }

    public FragmentUnauthHomeBinding getBinding(){
        return this.binding;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public View.OnClickListener onLangButtonClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the list and ticks the current language. A stored "ge" shows the Georgian
                // mark, and any other value, including null, shows the English one.
                binding.unauthLayoutLang.setVisibility(View.VISIBLE);
                binding.languageArrowIcon.setImageResource(R.mipmap.ic_arrow_up);
                String languageCode = LocaleHelper.getLanguage(context);
                if(languageCode != null && languageCode.equals("ge")) {
                    binding.unauthImvGeorgian.setVisibility(View.VISIBLE);
                    binding.unauthImvEnglish.setVisibility(View.GONE);
                } else {
                    binding.unauthImvEnglish.setVisibility(View.VISIBLE);
                    binding.unauthImvGeorgian.setVisibility(View.GONE);
                }
            }
        };
    }

    public View.OnClickListener onSelectGeorgian() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.unauthLayoutLang.setVisibility(View.GONE);
                binding.languageArrowIcon.setImageResource(R.mipmap.ic_arrow_down);
                binding.unauthImvEnglish.setVisibility(View.GONE);
                binding.unauthImvGeorgian.setVisibility(View.VISIBLE);
                // The stored language is read before setLocale, so the check below sees the old
                // value.
                String languageCode = LocaleHelper.getLanguage(context);

                LocaleHelper.setLocale(context, "ge");
                // The activity restarts with its own intent only when switching from "en". Picking
                // Georgian when it is already set, or when the stored code is null or other, just
                // saves the locale without reloading.
                if (context instanceof Activity && languageCode != null && languageCode.equals("en")){
                    Intent intent = ((Activity) context).getIntent();
                    ((Activity) context).finish();
                    context.startActivity(intent);
                }
            }
        };
    }

    public View.OnClickListener onSelectEnglish() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.unauthLayoutLang.setVisibility(View.GONE);
                binding.languageArrowIcon.setImageResource(R.mipmap.ic_arrow_down);
                binding.unauthImvGeorgian.setVisibility(View.GONE);
                binding.unauthImvEnglish.setVisibility(View.VISIBLE);
                String languageCode = LocaleHelper.getLanguage(context);

                LocaleHelper.setLocale(context, "en");
                // As with Georgian, the reload happens only on a real switch from "ge" to "en".
                if (context instanceof Activity && languageCode != null && languageCode.equals("ge")){
                    Intent intent = ((Activity) context).getIntent();
                    ((Activity) context).finish();
                    context.startActivity(intent);
                }
            }
        };
    }

    public View.OnClickListener onHideButtonClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapses the list without changing the language.
                binding.unauthLayoutLang.setVisibility(View.GONE);
                binding.languageArrowIcon.setImageResource(R.mipmap.ic_arrow_down);
            }
        };
    }

    public View.OnClickListener onShowAllPrices() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The show-all buttons start their screen from the clicked view's context and
                // leave this screen open underneath.
                Context viewContext = view.getContext();
                Intent intent = new Intent(viewContext, PriceActivity.class);
                viewContext.startActivity(intent);
            }
        };
    }

    public View.OnClickListener onShowAllBlog() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context viewContext = view.getContext();
                Intent intent = new Intent(viewContext, BlogActivity.class);
                viewContext.startActivity(intent);
            }
        };
    }

    public View.OnClickListener onShowAllPromos() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context viewContext = view.getContext();
                Intent intent = new Intent(viewContext, PromoNewsActivity.class);
                viewContext.startActivity(intent);
            }
        };
    }

    public View.OnClickListener onShowAllOffers() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No activity is started here. The offers tab, index 3, is selected through
                // TabBarActivity's static method.
                TabBarActivity.setTabByIndex(3);
            }
        };
    }

    /**
     * The localized show-all text in upper case, read through data binding.
     */
    @Bindable
    public String getShowAll() {
        return context.getString(R.string.map_filter_show_all).toUpperCase();
    }

    public View.OnClickListener onAuthButtonClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity is finished, so going back from card input does not return
                // here. The order button below leaves this screen open.
                Intent intent = new Intent(context, CardInputActivity.class);
                context.startActivity(intent);
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        };
    }

    public View.OnClickListener onOrderButtonClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderCardActivity.class);
                context.startActivity(intent);
            }
        };
    }
}
