package com.talrizo.bcaizhu.view.home;

import static com.talrizo.bcaizhu.view.home.MainShell.idle;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.model.bean.AppDataBean;
import com.talrizo.bcaizhu.utils.ConfigPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawStyleOtherFragmentTest {

    @Test
    public void taskTabPaysAReachedTaskOnce() {
        AppDataBean data = MainShell.data();
        data.getRedPacketPaoInfo().setClickNum(10);
        KSMainActivity main = MainShell.open(data);
        main.findViewById(R.id.tvBottomTask).performClick();
        idle(0);
        ListView list = main.findViewById(R.id.task_select_ceil_lv);
        int tasks = list.getAdapter().getCount();
        // "累计转10圈" pays 1 yuan; claim it and take the reward without doubling
        list.getChildAt(0).findViewById(R.id.rewardButton).performClick();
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
        assertEquals(tasks - 1, ((ListView) main.findViewById(R.id.task_select_ceil_lv)).getAdapter().getCount());
    }
}
