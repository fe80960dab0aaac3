/*
 * Base for screen view models. The constructor starts DataUpdateService and sets MyLanguage from
 * the locale that LocaleHelper stores. setBinding wires the side drawer: the menu stays hidden
 * until the first slide, and no scrim is drawn. As the drawer moves, the content container slides
 * right and shrinks. Its corners round only when the drawer is fully open, and each change is
 * reported to the optional corners listener.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BaseObservable;
import androidx.drawerlayout.widget.DrawerLayout;

import ge.lemondo.gulfclub.databinding.ActivityTemplateBinding;
import ge.lemondo.gulfclub.lib.view.RoundedCornerLayout;
import ge.lemondo.gulfclub.services.DataUpdateService;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.utils.MyUX;

public class TemplateViewModel extends BaseObservable {
    protected Context context;
    private ActivityTemplateBinding binding;

    /**
     * Receives true when the drawer reaches fully open and false once it leaves that state. It may
     * be null, so each call is guarded.
     */
    private LayoutCornersChangeListener layoutCornersChangeListener;

    public TemplateViewModel(Context context) {
        this.context = context;

        Intent intent = new Intent(this.context, DataUpdateService.class);
        this.context.startService(intent);

        MyLanguage.getInstance().setLang(LocaleHelper.getLanguage(this.context));
    }

    public void setBinding(ActivityTemplateBinding binding){
        this.binding = binding;

        this.binding.menuContainer.setVisibility(View.GONE);

        binding.drawerLayout.setScrimColor(0);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            private int roundedCorners = 0; // 0 - not initialized, 1 - rounded, 2 - sharp

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // This undoes the GONE set in setBinding, so the menu becomes visible on the first
                // slide event.
                TemplateViewModel.this.binding.menuContainer.setVisibility(View.VISIBLE);

                if (context instanceof Activity) {
                    MyUX.hideKeyboard((Activity) context);
                }

                // The roundedCorners cache lets each branch run only on a state change.
                // setRoundedCorners and the listener therefore fire once per transition, not on
                // every slide frame.
                if(slideOffset < 1.0d && roundedCorners != 2){
                    TemplateViewModel.this.binding.container.setRoundedCorners(false);
                    roundedCorners = 2;

                    if(layoutCornersChangeListener != null){
                        layoutCornersChangeListener.onChange(false);
                    }
                } else if(slideOffset >= 1.0d && roundedCorners != 1) {
                    TemplateViewModel.this.binding.container.setRoundedCorners(true);
                    roundedCorners = 1;

                    if(layoutCornersChangeListener != null){
                        layoutCornersChangeListener.onChange(true);
                    }
                }

                RoundedCornerLayout container = TemplateViewModel.this.binding.container;
                // Worked example: with navigation 300 px wide and slideOffset 0.5, offsetValue is
                // 150, so the content moves 105 px right.
                double offsetValue = TemplateViewModel.this.binding.navigation.getWidth() * slideOffset;
                container.setX((int) (offsetValue * 0.7d));

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) TemplateViewModel.this.binding.container.getLayoutParams();
                // Scale falls linearly from 1 when closed to 0.7 when fully open. For a 1000 px
                // drawer at offset 0.5, show is 1000 - 150 = 850, so scale is 0.85.
                float show = TemplateViewModel.this.binding.drawerLayout.getHeight() - (int) (TemplateViewModel.this.binding.drawerLayout.getHeight() * slideOffset * 0.3f);
                float scale = show / TemplateViewModel.this.binding.drawerLayout.getHeight();

                TemplateViewModel.this.binding.container.setLayoutParams(params);
                TemplateViewModel.this.binding.container.setScaleX(scale);
                TemplateViewModel.this.binding.container.setScaleY(scale);
            }
        });
    }

    public interface LayoutCornersChangeListener {
        void onChange(boolean roundCorners);
    }
}
