/*
 * Starts the lottery panel spin. It disables the button so a further tap cannot start a second
 * spin thread, then runs PanelSpinRunnable on a new thread that reaches the fragment, button and
 * panel views through this listener.
 */
package com.talrizo.bcaizhu.redpacket;

import android.view.View;
import android.widget.Button;

import com.talrizo.bcaizhu.view.luckywiew.PanelItemView;

class SpinStartListener implements View.OnClickListener {
    final Button button;
    final PanelItemView[] views;
    final RedPacketHomeFragment home;

    SpinStartListener(RedPacketHomeFragment home, Button button, PanelItemView[] views) {
        this.home = home;
        this.button = button;
        this.views = views;
    }

    @Override
    public void onClick(View v) {
        button.setEnabled(false);
        new Thread(new PanelSpinRunnable(this)).start();
    }
}
