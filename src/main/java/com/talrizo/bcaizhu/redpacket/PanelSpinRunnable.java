package com.talrizo.bcaizhu.redpacket;

import com.talrizo.bcaizhu.view.luckywiew.PanelItemView;

import java.util.Timer;

/**
 * Worker-thread loop that steps the highlight around the 8-cell panel until isLotteryRunning is
 * cleared.
 */
class PanelSpinRunnable implements Runnable {

    final SpinStartListener spinListener;

    PanelSpinRunnable(SpinStartListener spinListener) {
        this.spinListener = spinListener;
    }

    /**
     * Takes the lotteryStatus captured when the update was posted. It must be at least 1 so the
     * previous index is not negative; e.g. status 9 clears cell 0 and focuses cell 1.
     */
    private void updateFocus(PanelItemView[] views, int status) {
        views[(status - 1) % 8].setFocus(false);
        views[status % 8].setFocus(true);
    }

    @Override
    public void run() {
        while (spinListener.home.isLotteryRunning) {
            try {
                Thread.sleep(spinListener.home.nextSpinDelay(spinListener.home.lotteryStatus));
                spinListener.home.lotteryStatus++;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Focus changes touch views, so they are posted to the UI thread.
            final int status = spinListener.home.lotteryStatus;
            spinListener.button.post(() -> updateFocus(spinListener.views, status));
            // Stop once the highlight lands on the target cell after more than 50 steps
            if (spinListener.home.lotteryStatus % 8 == spinListener.home.lotteryStopIndex && spinListener.home.lotteryStatus > 50) {
                // E.g. with lotteryStopIndex 3, the loop ends at status 51, the first value above
                // 50 leaving remainder 3.
                spinListener.home.isLotteryRunning = false;
                Timer timer = new Timer();
                // The panel is hidden one second after the stop.
                timer.schedule(new HidePanelTimerTask(this, timer), 1000);
            }
        }
    }
}
