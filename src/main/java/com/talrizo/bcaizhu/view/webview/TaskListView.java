/*
 * A ListView that measures itself tall enough for all of its rows, so it can sit inside a
 * scrolling parent with every row laid out.
 */
package com.talrizo.bcaizhu.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TaskListView extends ListView {
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because a measure spec keeps its mode in the top two
        // bits. AT_MOST with this huge bound lets the list report its full content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public TaskListView(Context context) {
        super(context);
    }

    public TaskListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TaskListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
