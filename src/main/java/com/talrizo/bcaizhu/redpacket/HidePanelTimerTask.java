/*
 * Runs once, a second after PanelSpinRunnable stops the spin. It cancels its own Timer so no
 * further tasks run on it, dismisses the fragment's amount dialog and sends a new Message with no
 * fields set to the fragment's uiHandler.
 */
package com.talrizo.bcaizhu.redpacket;

import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

class HidePanelTimerTask extends TimerTask {
    final Timer timer;
    final PanelSpinRunnable spinRunnable;

    HidePanelTimerTask(PanelSpinRunnable spinRunnable, Timer timer) {
        this.spinRunnable = spinRunnable;
        this.timer = timer;
    }

    @Override
    public void run() {
        this.timer.cancel();
        spinRunnable.spinListener.home.amountDialog.dismiss();
        Message msg = new Message();
        spinRunnable.spinListener.home.uiHandler.sendMessage(msg);
    }
}
