/*
 * Exercises the task tab of the main shell, opened by MainShell over prepared app data. Each test
 * sets a round count in that data, opens the shell and switches to the task tab. It then claims a
 * reward through the tab's dialogs and reads the outcome back from ConfigPrefs (the saved amount
 * and the per-task "Task_item_…" counters) and from the views.
 */
package com.talrizo.bcaizhu.view.home;

import static com.talrizo.bcaizhu.view.home.MainShell.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.ConfigPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawStyleOtherFragmentTest {

    /**
     * MainShell keeps its opened controllers in a static list across tests, so they are destroyed
     * here to stop a shell's tickers posting onto the next test's looper.
     */
    @After
    public void tearDown() {
        MainShell.closeAll();
    }

    @Test
    public void taskTabPaysAReachedTaskOnce() throws Exception {
        AppDataBean data = MainShell.data();
        // With 10 rounds counted, the first task in the list is already reached, so its claim
        // button is live.
        data.getRedPacketPaoInfo().setClickNum(10);
        KSMainActivity main = MainShell.open(data);
        main.findViewById(R.id.tvBottomTask).performClick();
        idle(0);
        ListView list = main.findViewById(R.id.task_select_ceil_lv);
        int tasks = list.getAdapter().getCount();
        // "累计转10圈" pays 1 yuan; claim it and take the reward without doubling
        View claim = list.getChildAt(0).findViewById(R.id.rewardButton);
        claim.performClick();
        // The button disables itself at once, which is what stops a second tap from paying the
        // same task again.
        assertFalse(claim.isEnabled());
        // Moving the looper clock on by 150 ms lets the reward dialog appear before its button is
        // pressed.
        idle(150);
        ShadowDialog.getLatestDialog().findViewById(R.id.popview_half_btn).performClick();
        idle(0);
        assertEquals("1.00", MainShell.saved().getUserInfo().getAmount());
        assertEquals(1, ConfigPrefs.getIntByKey("Task_item_10_10"));
        // back on the tab, the paid task is no longer offered
        main.findViewById(R.id.tvBottomMine).performClick();
        idle(0);
        main.findViewById(R.id.tvBottomTask).performClick();
        idle(0);
        // Reopening the tab rebuilds the list without the paid task, so it holds one entry fewer
        // than counted before the claim.
        assertEquals(tasks - 1, ((ListView) main.findViewById(R.id.task_select_ceil_lv)).getAdapter().getCount());
    }

    @Test
    public void thousandRoundsCardShowsTheCashOnceAfterTheVideo() throws Exception {
        AppDataBean data = MainShell.data();
        // 1000 rounds reaches the card behind bt_2, and the amount 45.5 is what the cash dialog
        // must echo back.
        data.getRedPacketPaoInfo().setClickNum(1000);
        data.getUserInfo().setAmount("45.5");
        KSMainActivity main = MainShell.open(data);
        main.findViewById(R.id.tvBottomTask).performClick();
        idle(0);
        main.findViewById(R.id.bt_2).performClick();
        // Pressing nextTime on the first dialog, then one looper pass, brings up the cash dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.nextTime).performClick();
        idle(0);
        TextView cash = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_get_reward_amount);
        assertEquals("已获得45.5元", cash.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_get_reward_ok).performClick();
        // Confirming stores the card's counter as 1 and hides the card, so the cash is shown only
        // once.
        assertEquals(1, ConfigPrefs.getIntByKey("Task_item_2"));
        assertEquals(View.GONE, main.findViewById(R.id.task_item_view_2).getVisibility());
    }
}
