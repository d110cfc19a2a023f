/*
 * Item-click callback for DetailsDownloadActivity that holds the activity handed to its
 * constructor.
 */
package com.talrizo.bcaizhu.audit.view.activity;

public final class DetailsDownloadActivityListener implements DetailsDownloadActivity.ItemClickListener {
    public final DetailsDownloadActivity activity;

    public DetailsDownloadActivityListener(DetailsDownloadActivity activity) {
        this.activity = activity;
    }
}
