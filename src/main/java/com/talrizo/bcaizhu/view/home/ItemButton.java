/*
 * Compound list-row view that inflates item_button into itself and exposes its left and right
 * text, icons and top and bottom divider lines through getters. The constructors all chain to the
 * three-argument one. It builds the children first and then applies the XML attributes to them, so
 * the attribute code can rely on the child views existing. It then installs one internal click
 * listener that forwards each click to whichever listener setOnClickListener last stored.
 */
package com.talrizo.bcaizhu.view.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talrizo.bcaizhu.R;

public class ItemButton extends RelativeLayout {
    private String leftText;
    private Drawable rightIcon;
    private Drawable leftIcon;

    private float leftTextSize, rightTextSize;
    private int leftTextColor, rightTextColor;

    private TextView tvRightText;
    private TextView tvLeftText;

    private ImageView ivLeftIcon;
    private ImageView ivRightIcon;

    private View underLine;
    private View topLine;

    public ImageView getIvLeftIcon() {
        return ivLeftIcon;
    }

    public ImageView getIvRightIcon() {
        return ivRightIcon;
    }

    public View getTopLine() {
        return topLine;
    }

    public TextView getTvLeftText() {
        return tvLeftText;
    }

    public TextView getTvRightText() {
        return tvRightText;
    }

    public View getUnderLine() {
        return underLine;
    }

    public ItemButton(Context context) {
        this(context, null);
    }

    public ItemButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come before initAttrs, because every attribute branch writes into one of the child
        // views found here.
        initViews(context);
        initAttrs(context, attrs);

        // The fixed forwarding listener is registered through super, so the view stays clickable
        // even when no outside listener is stored.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.onClick(v);
            }
        });
    }

    private OnClickListener onClickListener;

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.onClickListener = l;
    }

    private void initViews(Context context) {
        // With this view as the root, the inflated children are attached directly under this
        // RelativeLayout.
        View view = View.inflate(context, R.layout.item_button, this);
        underLine = view.findViewById(R.id.item_button_under_line);
        topLine = view.findViewById(R.id.item_button_top_line);
        tvLeftText = view.findViewById(R.id.item_button_left_text);
        tvRightText = view.findViewById(R.id.item_button_right_text);
        ivLeftIcon = view.findViewById(R.id.itme_button_left_icon);
        ivRightIcon = view.findViewById(R.id.item_button_right_icon);
    }


    public void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemButton);
        // Only the attributes actually set in XML are visited, so the defaults below apply just to
        // attributes that are present; anything left unset keeps the layout's own state.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            // indices into the ItemButton styleable
            int index = typedArray.getIndex(i);
            if (index == 5) {
                leftText = typedArray.getString(index);
                tvLeftText.setText(leftText);
            } else if (index == 4) {
                leftIcon = typedArray.getDrawable(index);
                // The left icon is made visible only when a drawable actually resolves; otherwise
                // it keeps its layout visibility.
                if (leftIcon != null) {
                    ivLeftIcon.setImageDrawable(leftIcon);
                    ivLeftIcon.setVisibility(View.VISIBLE);
                }
            } else if (index == 8) {
                rightIcon = typedArray.getDrawable(index);
                ivRightIcon.setImageDrawable(rightIcon);
            } else if (index == 7) {
                // The size is read as a float with a default of 14, and setTextSize treats it as
                // sp.
                leftTextSize = typedArray.getFloat(index, 14);
                tvLeftText.setTextSize(leftTextSize);
            } else if (index == 6) {
                leftTextColor = typedArray.getColor(index, Color.BLACK);
                tvLeftText.setTextColor(leftTextColor);
            } else if (index == 0) {
                // Right icon and right text are hidden unless their flag is true, while the top
                // and bottom lines stay visible unless their flag is false.
                ivRightIcon.setVisibility(typedArray.getBoolean(index, false) ? VISIBLE : GONE);
            } else if (index == 3) {
                underLine.setVisibility(typedArray.getBoolean(index, true) ? VISIBLE : GONE);
            } else if (index == 2) {
                topLine.setVisibility(typedArray.getBoolean(index, true) ? VISIBLE : GONE);
            } else if (index == 1) {
                tvRightText.setVisibility(typedArray.getBoolean(index, false) ? VISIBLE : GONE);
            } else if (index == 9) {
                tvRightText.setText(typedArray.getString(index));
            } else if (index == 11) {
                rightTextSize = typedArray.getFloat(index, 14);
                tvRightText.setTextSize(rightTextSize);
            } else if (index == 10) {
                rightTextColor = typedArray.getColor(index, Color.GRAY);
                tvRightText.setTextColor(rightTextColor);
            }
        }
        // Returns the TypedArray to the system once every attribute has been applied; it must not
        // be read after this.
        typedArray.recycle();
    }
}
