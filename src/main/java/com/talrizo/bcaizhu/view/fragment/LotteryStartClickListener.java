/*
 * Starts a spin: it disables the dialog's start button so a second tap cannot launch another roll
 * thread, then runs LotteryRollRunnable on a new thread with the selected chance's sourceType.
 */
package com.talrizo.bcaizhu.view.fragment;

import android.view.View;

class LotteryStartClickListener implements View.OnClickListener {

    final LotteryTaskClickListener parent;

    LotteryStartClickListener(LotteryTaskClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.owner.button.setEnabled(false);
        int sourceType = parent.owner.allowApplyTaskBean.getSourceType();
        Thread t = new Thread(new LotteryRollRunnable(this, sourceType));
        t.start();
    }
}
