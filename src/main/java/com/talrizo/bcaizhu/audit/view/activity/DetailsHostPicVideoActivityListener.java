/*
 * Stateless item-click callback for DetailsHostPicVideoActivity, shared through a single static
 * instance because the constructor is private.
 */
package com.talrizo.bcaizhu.audit.view.activity;

public final class DetailsHostPicVideoActivityListener implements DetailsHostPicVideoActivity.ItemClickListener {
    public static final DetailsHostPicVideoActivityListener INSTANCE = new DetailsHostPicVideoActivityListener();

    private DetailsHostPicVideoActivityListener() {
    }
}
