/*
 * Checks TimeFormatter.formatTime against Settings.System.TIME_12_24. With no setting, or with
 * "24", a 13:05 time prints "13:05"; with "12" it prints "01:05". So the hour keeps two digits and
 * no AM/PM marker appears.
 */
package com.talrizo.bcaizhu.audit.util.lockview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MyApplication compiles
public class TimeFormatterTest {

    @Test
    public void followsTheSystemTwelveOrTwentyFourHourSetting() {
        Context context = RuntimeEnvironment.getApplication();
        Calendar c = Calendar.getInstance();
        // set() leaves seconds and milliseconds at the current time's values; only hour and minute
        // reach the output, so they do not matter.
        c.set(2026, Calendar.JANUARY, 2, 13, 5);
        long time = c.getTimeInMillis();

        assertEquals("13:05", TimeFormatter.formatTime(context, time));
        // The setting is changed through the content resolver between calls, so formatTime has to
        // read it on each call for the outputs to differ.
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "12");
        assertEquals("01:05", TimeFormatter.formatTime(context, time));
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
        assertEquals("13:05", TimeFormatter.formatTime(context, time));
    }
}
