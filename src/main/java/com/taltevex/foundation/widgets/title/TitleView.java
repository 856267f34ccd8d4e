package com.taltevex.foundation.widgets.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevex.android.R;

/**
 * The title bar of a screen (library_title_view): a left icon, a centred title and a right
 * icon. Taps on the left and right parts go to the OnTitleClickListener.
 */
public class TitleView extends RelativeLayout implements View.OnClickListener {

    /**
     * Screens override the names they use; a tap on the left part reaches the first overridden
     * back method, a tap on the right part the first overridden right method.
     */
    public interface OnTitleClickListener {
        default void onLeftClick() {
            onBackClick();
        }

        default void onBackClick() {
            onBack();
        }

        default void onBack() {
            onTitleBack();
        }

        default void onTitleBack() {
        }

        default void onRightClick() {
            onTitleRightClick();
        }

        default void onTitleRightClick() {
            onFaqClick();
        }

        default void onFaqClick() {
        }
    }

    private final ImageView leftImage;
    private final TextView titleText;
    public final ImageView rightImageView;
    private OnTitleClickListener listener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.library_title_view, this, true);
        leftImage = findViewById(R.id.title_left_image);
        titleText = findViewById(R.id.title_center_text);
        rightImageView = findViewById(R.id.title_right_image);
        leftImage.setOnClickListener(this);
        rightImageView.setOnClickListener(this);
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
        leftImage.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftImage) {
            listener.onLeftClick();
        } else {
            listener.onRightClick();
        }
    }
}
