/*
 * Drives TaskAdapter under Robolectric over saved app data holding one reached task, then clicks
 * through the dialogs it shows and checks what reward lands in the saved balance and the task
 * counter. setUp calls MainShell.agree() before building a plain started activity. tearDown resets
 * StandIn, so a load error set by one test does not carry into the next. The adapter helper writes
 * the balance into the data, saves the data as JSON through ConfigPrefs, builds the adapter and
 * calls addAd. It then runs idle(150) so a dialog exists before a test reads
 * ShadowDialog.getLatestDialog().
 */
package com.talrizo.bcaizhu.adapter;

import static com.talrizo.bcaizhu.view.home.MainShell.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.StandIn;
import com.google.gson.Gson;
import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.model.bean.TaskItem;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.view.home.MainShell;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TaskAdapterTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        MainShell.agree();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandIn.reset();
    }

    /** The adapter of the task list over the saved data, with one reached task: 10 rounds for 1 yuan. */
    private TaskAdapter adapter(String balance, int showHint) {
        // The balance is set on the data object before the data is saved as JSON, so the adapter
        // and the saved prefs start from the same balance.
        AppDataBean data = MainShell.data();
        data.getUserInfo().setAmount(balance);
        ConfigPrefs.saveHbdspData(new Gson().toJson(data));
        TaskItem task = new TaskItem(10, 10, new BigDecimal("1"), showHint);
        TaskAdapter adapter = new TaskAdapter(activity, Collections.singletonList(task), new TextView(activity), data, null,
                new ImageView(activity), new LinearLayout(activity), new RelativeLayout(activity), new TextView(activity));
        adapter.addAd(task);
        idle(150);
        return adapter;
    }

    @Test
    public void failedRewardAdStillPaysTheBaseRewardAndSavesIt() {
        // With StandIn.loadError at 20003 the reward ad fails to load, and the test still expects
        // the base reward. A balance of 2 plus the task's 1 gives "3.00", and the counter under
        // "Task_item_10_10" goes to 1.
        StandIn.loadError = 20003;
        adapter("2", 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.popview_daily_btn).performClick();
        idle(0);
        AppDataBean saved = MainShell.saved();
        assertEquals("3.00", saved.getUserInfo().getAmount());
        assertEquals(1, ConfigPrefs.getIntByKey("Task_item_10_10"));
        // the task's hint: one more withdraw chance, from a task
        assertEquals(1, saved.getAllowApplyTaskInfo().getAllowApplyTaskList().get(0).getSourceType());
    }

    @Test
    public void balanceJustBelow300OnlyLogsTheTask() {
        // A balance of 299.9 with the 1-unit task: the nextTime button leads to a dialog showing
        // the unchanged 299.9, the saved balance stays "299.9", and only the task counter moves to
        // 1.
        adapter("299.9", 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.nextTime).performClick();
        idle(0);
        TextView amount = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_get_reward_amount);
        assertEquals("已获得299.9元", amount.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_get_reward_ok).performClick();
        assertEquals("299.9", MainShell.saved().getUserInfo().getAmount());
        assertEquals(1, ConfigPrefs.getIntByKey("Task_item_10_10"));
    }
}
