/*
 * Item-click callback for DetailsCollectActivity that holds the activity handed to its
 * constructor.
 */
package com.talrizo.bcaizhu.audit.view.activity;

public final class DetailsCollectActivityListener implements DetailsCollectActivity.OnItemClickListener {
    public final DetailsCollectActivity activity;

    public DetailsCollectActivityListener(DetailsCollectActivity activity) {
        this.activity = activity;
    }
}
