/*
 * Declares the typed handle for the content_georgia layout: six final view fields, set once in the
 * constructor, and a GeorgiaViewModel kept in mData. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from
 * that layout. Any overload without a component argument uses
 * DataBindingUtil.getDefaultComponent(). Storing a model and rebinding on it are left to the
 * subclass through the abstract setData.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.GeorgiaViewModel;

/**
 * Base binding for content_georgia. It exposes the close button, the camera views, the result
 * popup and the data variable.
 */
public abstract class ContentGeorgiaBinding extends ViewDataBinding {
    @NonNull
    public final GeorgianTextView button1212;
    @NonNull
    public final FrameLayout cameraBlock;
    @NonNull
    public final SurfaceView cameraView;
    /**
     * The popup and the icon and text views below are separate fields, so callers reach each of
     * them without a findViewById lookup.
     */
    @NonNull
    public final LinearLayout lotteryTicketCheckResultPopup;
    @NonNull
    public final ImageView resultIconImageView;
    @NonNull
    public final GeorgianTextView resultStringTextView;
    // variables
    @Bindable
    protected GeorgiaViewModel mData;

    /**
     * The view parameters follow the alphabetical order of the field names, and a subclass must
     * supply its views in exactly this order.
     */
    protected ContentGeorgiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GeorgianTextView button1212
        , FrameLayout cameraBlock
        , SurfaceView cameraView
        , LinearLayout lotteryTicketCheckResultPopup
        , ImageView resultIconImageView
        , GeorgianTextView resultStringTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1212 = button1212;
        this.cameraBlock = cameraBlock;
        this.cameraView = cameraView;
        this.lotteryTicketCheckResultPopup = lotteryTicketCheckResultPopup;
        this.resultIconImageView = resultIconImageView;
        this.resultStringTextView = resultStringTextView;
    }

    public abstract void setData(@Nullable GeorgiaViewModel data);

    /**
     * Reads the field directly, so it shows whatever the subclass's setData last stored, or null
     * before any call.
     */
    @Nullable
    public GeorgiaViewModel getData() {
        return mData;
    }

    @NonNull
    public static ContentGeorgiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentGeorgiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new view is added to root, but the return value is still the
        // binding and not root.
        return ViewDataBinding.<ContentGeorgiaBinding>inflateInternal(inflater, R.layout.content_georgia, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentGeorgiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentGeorgiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view takes no layout params from a container.
        return ViewDataBinding.<ContentGeorgiaBinding>inflateInternal(inflater, R.layout.content_georgia, null, false, bindingComponent);
    }

    @NonNull
    public static ContentGeorgiaBinding bind(@NonNull View view) {
        // Use this on a view inflated without data binding, for example by a plain LayoutInflater,
        // to get its handle.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentGeorgiaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from content_georgia, or the cast will not hold.
        return (ContentGeorgiaBinding)bind(bindingComponent, view, R.layout.content_georgia);
    }
}
