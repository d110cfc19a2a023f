/*
 * Runs once on the Timer's thread a second after the spin stops. It cancels its own timer so that
 * thread ends, then dismisses the lottery dialog. It then sends lotteryCircleHandler a Message
 * whose what field carries sourceType, and the handler passes that value on to
 * sendLotteryCircleAward.
 */
package com.talrizo.bcaizhu.view.fragment;

import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

class LotteryStopTask extends TimerTask {

    final LotteryRollRunnable parent;
    final Timer timer;

    LotteryStopTask(LotteryRollRunnable parent, Timer timer) {
        this.parent = parent;
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.cancel();
        parent.parent.parent.owner.homeInputDialog.dismiss();
        StringBuilder sb = new StringBuilder();
        sb.append("加载插屏广告 sourceType=" );
        sb.append( parent.sourceType);
        String sourceTypeLog = sb.toString();
        Message message = new Message();
        message.what = parent.sourceType;
        parent.parent.parent.owner.lotteryCircleHandler.sendMessage(message);
    }
}
