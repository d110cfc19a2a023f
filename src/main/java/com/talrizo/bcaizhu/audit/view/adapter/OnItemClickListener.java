/*
 * Callback contract for a click on a list child, passing the clicked view and its position.
 */
package com.talrizo.bcaizhu.audit.view.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int childPosition);
}
