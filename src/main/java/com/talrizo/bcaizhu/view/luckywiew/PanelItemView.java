/*
 * Inflates the panel_item layout into this frame and keeps its mask and icon views. setFocus hides
 * the mask when focused and shows it otherwise. setImageView passes its int straight to
 * setImageResource, so the value must be a drawable resource id.
 */
package com.talrizo.bcaizhu.view.luckywiew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.talrizo.bcaizhu.R;

/**
 * 面板格子视图，包含图标和未选中遮罩
 */
public class PanelItemView extends FrameLayout {

    private final View maskView;
    private final ImageView iconView;

    public PanelItemView(Context context) {
        // The shorter constructors chain down to the three-argument one, so every path inflates
        // the layout.
        this(context, null);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.panel_item, this);
        maskView = findViewById(R.id.mask_view);
        iconView = findViewById(R.id.icon_view);
    }

    //设置焦点时需要处理的逻辑，mask 为不处于焦点的遮罩，所以focus 为true时，mask 为 gone
    public void setFocus(boolean focus) {
        if (maskView != null) {
            maskView.setVisibility(focus ? View.GONE : View.VISIBLE);
        }
    }

    public void setImageView(int url) {
        iconView.setImageResource(url);
    }
}
