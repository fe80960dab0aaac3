/*
 * Builds a PIN entry row from a row of text cells, one per digit, followed by a transparent
 * EditText that actually receives the typed digits. A TextWatcher copies each typed character into
 * the matching cell and marks cells selected according to the accent type. DigitView then draws an
 * orange or gray bottom border from that selected state. onFinish hears onDisable on every text
 * change, and hears result once the length reaches mDigits. ACTION_DOWN touches are consumed to
 * refocus the hidden field and show the keyboard again, and the typed text is kept across state
 * saves through SavedState. Only the two-argument constructor builds the children.
 */
package ge.lemondo.gulfclub.activities.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ge.lemondo.gulfclub.R;

public class CustomPinEntryView extends LinearLayout {
    /**
     * Number of cells, and also the maximum input length; it comes from numDigits and defaults to
     * 6.
     */
    private int mDigits;
    private int mDigitElevation;
    /**
     * Width of the last computed cell, which is reused for the hidden EditText.
     */
    int width;
    private int cellHeight;
    private int screenWidth;
    private int widgetPadding;
    private android.view.View.OnFocusChangeListener mOnFocusChangeListener;
    /**
     * With ACCENT_NONE no cell is selected, with ACCENT_ALL every cell is selected while focused,
     * and with ACCENT_CHARACTER only the cell at the next input position is selected.
     */
    public static final int ACCENT_NONE = 0;
    public static final int ACCENT_ALL = 1;
    public static final int ACCENT_CHARACTER = 2;
    private Context mContext;
    public EditText inputValue;
    private int mAccentType;
    private LinearLayout digitContainer;
    CustomPinEntryView customlayout;
    private LayoutInflater mInflater;
    private CustomPinEntryView.onFinish onFinish;

    public void setOnFinish(CustomPinEntryView.onFinish onFinish) {
        this.onFinish = onFinish;
    }

    public CustomPinEntryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public interface onFinish {
        void onDisable();
        void result(String input);
    }

    public CustomPinEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The order matters: the layout must be inflated and digitContainer and mContext assigned
     * before getAttributes, because getAttributes builds the cells into that container and
     * pxFromDp reads mContext.
     */
    public CustomPinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        customlayout = this;
        this.mInflater.inflate(R.layout.view_pin_code_custom_container, this, true);
        digitContainer = this.findViewById(R.id.my_Container_child);
        this.getAttributes(context, attrs);
    }

    public CustomPinEntryView(Context context) {
        super(context);
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.PinEntryView);
        this.mDigits = attributes.getInt(R.styleable.PinEntryView_numDigits, 6);
        this.mAccentType = attributes.getInt(R.styleable.PinEntryView_accentType, ACCENT_NONE);
        this.cellHeight = (int) getResources().getDimension(R.dimen.u_widget_height);
        this.widgetPadding = (int) getResources().getDimension(R.dimen.u_widget_padding);
        // The context is cast to Activity, so this view must be inflated with an Activity context
        // or the cast throws.
        Display d = ((Activity) getContext())
                .getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        // On older APIs the elevation is never read and stays 0.
        if (Build.VERSION.SDK_INT >= 21) {
            this.mDigitElevation = attributes.getDimensionPixelSize(R.styleable.PinEntryView_digitElevation, 0);
        }

        Resources.Theme theme = this.getContext().getTheme();
        theme.resolveAttribute(android.R.attr.windowBackground, new TypedValue(), true);
        theme.resolveAttribute(android.R.attr.textColorPrimary, new TypedValue(), true);
        theme.resolveAttribute(R.attr.colorAccent, new TypedValue(), true);
        // The array is recycled only after its last read.
        attributes.recycle();
        // Clearing the container first makes children 0 to mDigits-1 the DigitViews, which is what
        // the watcher and the focus listener index.
        digitContainer.removeAllViews();
        addDigitCells(digitContainer);
    }

    private void addDigitCells(LinearLayout container) {
        for (int i = 0; i < this.mDigits; ++i) {
            CustomPinEntryView.DigitView digitView = new CustomPinEntryView.DigitView(this.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This is a 5dp gap in pixels; for example, density 2 gives 10px.
            int pixels = (int) pxFromDp(5f, mContext);
            // Spread the digit cells evenly across the screen width
            width = (this.screenWidth - (this.mDigits - 1) * pixels - this.widgetPadding * 2) / this.mDigits;
            // The gaps between cells and the padding on both sides are subtracted. For example, a
            // screen 1080 wide with 6 digits, 10px gaps and 16px padding gives (1080 - 50 - 32) /
            // 6 = 166 after integer division.
            digitView.setWidth(width);
            digitView.setHeight(this.cellHeight);
            digitView.setTextColor(Color.BLACK);
            digitView.setTextSize(22f);
            digitView.setGravity(Gravity.CENTER);
            if (Build.VERSION.SDK_INT >= 21) {
                digitView.setElevation((float) this.mDigitElevation);
            }

            // The first cell gets no left margin, so there are mDigits-1 gaps, matching the width
            // formula.
            if (i > 0) {
                params.setMargins(pixels, 0, 0, 0);
            }

            container.addView(digitView, params);
        }
        // The hidden field has transparent text and background and no cursor, so only the cells
        // show input. The length filter stops it from exceeding mDigits, it asks for a numeric
        // keyboard, and the no-extract flag stops a fullscreen editor from covering the row.
        inputValue = new EditText(this.getContext());
        inputValue.setWidth(width);
        inputValue.setHeight(cellHeight);
        inputValue.setGravity(Gravity.CENTER);
        inputValue.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        inputValue.setTextColor(getResources().getColor(android.R.color.transparent));
        inputValue.setCursorVisible(false);
        inputValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mDigits)});
        inputValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputValue.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        requestFocusAndShowSoftInput(inputValue);
        // On focus change, selection is recomputed for every cell. Under ACCENT_CHARACTER with 6
        // digits, 3 typed selects cell 3 and 6 typed selects cell 5, the last one. Losing focus
        // clears every cell. The event is then forwarded with this view as its source.
        inputValue.setOnFocusChangeListener((view, hasFocus) -> {
            int position = inputValue.getText().length();
            for (int i = 0; i < mDigits; ++i) {
                View child = container.getChildAt(i);
                boolean isSelected = false;
                if (hasFocus) {
                    if (mAccentType == ACCENT_NONE) {
                        isSelected = false;
                    } else if (mAccentType == ACCENT_ALL) {
                        isSelected = true;
                    } else if (mAccentType == ACCENT_CHARACTER && (i == position || i == mDigits - 1 && position == mDigits)) {
                        isSelected = true;
                    } else {
                        isSelected = false;
                    }
                }

                child.setSelected(isSelected);
            }

            if (mOnFocusChangeListener != null) {
                mOnFocusChangeListener.onFocusChange(this, hasFocus);
            }
        });
        inputValue.addTextChangedListener(textWatcher);
        inputValue.requestFocus();
        // The EditText is added last, at index mDigits, so the cell loops never touch it.
        container.addView(inputValue);
    }

    /**
     * Multiplies dp by the display density taken from the given context.
     */
    public static float pxFromDp(final float dp, Context mContext) {
        return dp * mContext.getResources().getDisplayMetrics().density;
    }

    public Editable getText() {
        return inputValue.getText();
    }

    public EditText getInputValue() {
        return inputValue;
    }

    /**
     * Emptying the field runs the watcher, which blanks every cell and calls onDisable.
     */
    public String clearText() {
        inputValue.setText("");
        return "";
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ACTION_DOWN is consumed (true) and never reaches the children. Other actions go to this
        // layout's own onTouchEvent instead of being dispatched to the children.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (inputValue != null) {
                requestFocusAndShowSoftInput(inputValue);
            }
            return true;
        } else return super.onTouchEvent(event);
    }

    /**
     * mContext must already be set, or getting the input service fails.
     */
    public void requestFocusAndShowSoftInput(View editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The typed length is also the index of the next empty cell.
            int position = s.length();
            for (int i = 0; i < mDigits; ++i) {
                // Cell i shows character i, or is blank once the text is shorter than i+1.
                if (s.length() > i) {
                    ((TextView) (digitContainer.getChildAt(i))).setText(String.valueOf(s.charAt(i)));
                } else {
                    ((TextView) (digitContainer.getChildAt(i))).setText("");
                }

                // Selection changes only while the field is focused; here ACCENT_NONE simply keeps
                // the default of false.
                if (inputValue.hasFocus()) {
                    View child = digitContainer.getChildAt(i);
                    boolean isSelected = false;
                    if (mAccentType == ACCENT_ALL) {
                        isSelected = true;
                    } else if (mAccentType == ACCENT_CHARACTER && (i == position || i == mDigits - 1 && position == mDigits)) {
                        isSelected = true;
                    }
                    child.setSelected(isSelected);
                }



            }
            // When the text becomes empty, focus is put back on the hidden field.
            if (position == 0) {
                if (inputValue != null) {
                    inputValue.requestFocus();
                }
            }
            // onDisable fires on every change, including the change that completes the PIN, and
            // always before result.
            if (onFinish != null) {
                onFinish.onDisable();
            }
            // result fires only when the length equals mDigits; the length filter keeps the text
            // from going past that.
            if (position == mDigits) {
                if (onFinish != null) {
                    onFinish.result(getText().toString());
                }
            }
        }
    };


     /**
      * Carries the typed text through the Parcel after the superclass state, and reads it back in
      * the same order.
      */
     static class SavedState extends BaseSavedState {
        String editTextValue;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            editTextValue = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(editTextValue);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // The raw typed text is stored as a String.
        ss.editTextValue = inputValue.getText().toString();
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Setting the text runs the watcher again, so the cells refill and onFinish callbacks fire
        // on restore, including result when the PIN was full.
        inputValue.setText(ss.editTextValue);
    }

    public android.view.View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.mOnFocusChangeListener;
    }


    /**
     * A cell whose border follows its selected state.
     */
    private class DigitView extends AppCompatTextView {

        public DigitView(Context context) {
            this(context, null);
        }

        public DigitView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public DigitView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * The background is reselected on every draw from isSelected, so setSelected calls made by
         * the watcher or the focus listener show on the next redraw.
         */
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (this.isSelected()) {
                this.setBackgroundResource(R.drawable.edittext_orange_bottom_border);
            } else {
                this.setBackgroundResource(R.drawable.edittext_gray_bottom_border);
            }
        }
    }
}
