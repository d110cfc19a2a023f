/*
 * Drives TanmuController on a bare activity that shows the main layout. Each refresh adds at most
 * one bullet view to the rl_tanmu container, with a message naming a masked user and a withdrawal
 * of 0.3, 300 or 500. Toggling the switch empties and hides the container and stores the off
 * setting in ConfigPrefs, after which refresh adds nothing.
 */
package com.talrizo.bcaizhu.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Bullet comments over the home video.
 */
@RunWith(RobolectricTestRunner.class)
public class TanmuControllerTest {

    @Test
    public void oneBulletAtATimeUntilTheSwitchTurnsThemOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_main);
        RelativeLayout box = activity.findViewById(R.id.rl_tanmu);
        TanmuController tanmu = new TanmuController();
        tanmu.init(activity, activity);

        tanmu.refresh();
        assertEquals(1, box.getChildCount());
        String message = ((TextView) box.getChildAt(0).findViewById(R.id.tv_tanmu_msg)).getText().toString();
        // The pattern takes one character, a literal asterisk and one more character, then one of
        // the three amounts.
        assertTrue(message, message.matches("恭喜 .\\*. 成功提现(0\\.3|300|500)元"));
        // a second bullet waits 7 s after a lone one
        tanmu.refresh();
        assertEquals(1, box.getChildCount());

        tanmu.toggle((ImageView) activity.findViewById(R.id.home_bullet_switch));
        // Turning the switch off removes the bullet already shown, not just future ones.
        assertEquals(0, box.getChildCount());
        assertEquals(View.GONE, box.getVisibility());
        assertFalse(ConfigPrefs.isBulletShow());
        tanmu.refresh();
        // Refreshing while the switch is off must not bring a bullet back.
        assertEquals(0, box.getChildCount());
    }
}
