/*
 * Animates a view's width linearly between two widths by rewriting its layout params each frame.
 */
package ge.lemondo.gulfclub.lib.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public class ResizeAnimation extends Animation {

    float fromWidth, toWidth;
    View view;

    public ResizeAnimation(View view, int fromWidth, int toWidth) {
        this.view = view;
        this.fromWidth = fromWidth;
        this.toWidth = toWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At interpolatedTime 0.5, widths 100 to 300 give 100 + 200 * 0.5 = 200.
        float newWidth = fromWidth + (toWidth - fromWidth) * interpolatedTime;

        // The view's parent must supply FrameLayout params or this cast throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = (int) newWidth;

        view.requestLayout();
    }
}
