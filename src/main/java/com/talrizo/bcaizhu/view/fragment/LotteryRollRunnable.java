/*
 * Spins the lottery panel on its own thread. Each pass sleeps for the delay that getInterruptTime
 * gives for the current step, advances the shared counter i, and posts a focus move from cell
 * (step - 1) % 8 to cell step % 8 onto the UI thread. The loop ends at the first step past 50
 * whose cell is stopindex, for example step 51 for cell 3 or step 56 for cell 0, and
 * LotteryStopTask then runs one second later.
 */
package com.talrizo.bcaizhu.view.fragment;

import java.util.Timer;

class LotteryRollRunnable implements Runnable {

    final LotteryStartClickListener parent;
    final int sourceType;

    LotteryRollRunnable(LotteryStartClickListener parent, int sourceType) {
        this.parent = parent;
        this.sourceType = sourceType;
    }

    private void updateFocus(int step) {
        parent.parent.owner.parr[(step - 1) % 8].setFocus(false);
        parent.parent.owner.parr[step % 8].setFocus(true);
    }

    @Override
    public void run() {
        while (parent.parent.owner.isrungame) {
            try {
                Thread.sleep(parent.parent.owner.getInterruptTime(parent.parent.owner.i));
                parent.parent.owner.i++;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The step is copied so the posted update uses this pass's value, even if the thread
            // has moved on before the update runs.
            final int step = parent.parent.owner.i;
            parent.parent.owner.button.post(() -> updateFocus(step));
            if (parent.parent.owner.i % 8 == parent.parent.owner.stopindex && parent.parent.owner.i > 50) {//转过50步以后停在目标位置
                parent.parent.owner.isrungame = false;
                final Timer timer = new Timer();
                timer.schedule(new LotteryStopTask(this, timer), 1000);
            }
        }
    }
}
