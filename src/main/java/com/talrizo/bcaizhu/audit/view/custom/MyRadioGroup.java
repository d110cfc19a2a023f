/*
 * Lays out a RadioGroup's children in wrapping rows instead of a single line. onMeasure adds each
 * visible child's width and horizontal margins to the current row, starts a new row when the row
 * plus padding would exceed the available width, and sums the tallest child of each row into the
 * height. onLayout walks the children again with its own running left edge and row top, starts a
 * new row under the same width limit, and places each child at that point offset by its margins.
 */
package com.talrizo.bcaizhu.audit.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {
    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = this.getChildCount();
        int lineHeight = 0;
        int specWidth = r - l;
        int left = this.getPaddingLeft();
        int top = this.getPaddingTop();

        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();

            // Example: width 500, right padding 10, left at 300 and a 150 px child with 10 px
            // margins give 10+300+150+10+10 = 480, which fits; a 180 px child gives 510 and starts
            // a new row.
            if (lp.leftMargin + left + cWidth + lp.rightMargin + this.getPaddingRight() > specWidth) {
                //表示换行了
                left = this.getPaddingLeft();
                // The new row starts below the finished one, whose height is its tallest child; a
                // first child too wide for the width starts a row with top unchanged, since
                // lineHeight is still 0.
                top += lineHeight;
                lineHeight = this.getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else  {
                lineHeight = Math.max(lineHeight, (this.getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin));
            }

            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            int cr = cl + child.getMeasuredWidth();
            int cb = ct + child.getMeasuredHeight();
            child.layout(cl, ct, cr, cb);

            // a hidden child takes no width
            if (child.getVisibility() == GONE) {
                left += 0;
            } else {
                left += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width =0, height =0, lineWidth=0, lineHeight=0,
                selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        // In EXACTLY height mode the reported height is the given size plus 18.
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec)+18;
        int selfHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Children are measured with this group's own specs before their sizes are read.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = this.getChildCount();
        for (int i = 0; i< childCount; i++) {
            View child = this.getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth()+lp.leftMargin+lp.rightMargin;

            //当前行宽度 > ViewGroup 宽度，则需要换行
            if (child.getVisibility() == GONE) {
                // a hidden child takes no room in any row
            } else if (lineWidth+childWidth+ this.getPaddingLeft()+this.getPaddingRight() > selfWidth) {
                // The finished row updates the widest-row width and adds its height to the total;
                // this child then opens the new row.
                width = Math.max(lineWidth, width);
                height +=lineHeight;


                lineWidth = childWidth;

                lineHeight = child.getMeasuredHeight()+ lp.topMargin+lp.bottomMargin;

            } else  {
                //不需要换行，则将child 宽度累加给lineWidth,并且见当前view 高度和 原lineHeight 比较获取大值
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight()+ lp.topMargin+lp.bottomMargin);
            }

            // The last child closes the final row, whose width and height are not yet counted;
            // with no children, the size is padding only.
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }

        }
        //ViewGrou 宽高要考虑padding值
        width+=this.getPaddingLeft()+this.getPaddingRight();
        height+=this.getPaddingTop()+this.getPaddingBottom();

        // EXACTLY specs report the given width or the enlarged height; other modes report the
        // content size plus padding.
        this.setMeasuredDimension((selfWidthMode == MeasureSpec.EXACTLY) ? selfWidth: width,
                (selfHeightMode == MeasureSpec.EXACTLY) ? selfHeight : height);
    }
}
