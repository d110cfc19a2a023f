/*
 * Robolectric test of RedCountDayBean's round and day counts, fed one round at a time with a
 * balance. Worked count: 79 rounds at 300 and one at 299.99 leave the day count at 0. The next
 * round at 300 is the 80th at 300 or more, so getNowRedCount reads 81 and getDay reads 1. A
 * further round at 310 keeps the day count at 1.
 */
package com.talrizo.bcaizhu.model.base.Lucky;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The login days a withdrawal from 300 asks for: days with 80 rounds at a balance of 300 or more.
 */
@RunWith(RobolectricTestRunner.class)
public class RedCountDayBeanTest {

    private static void round(String balance) {
        Context context = RuntimeEnvironment.getApplication();
        RedCountDayBean.init().setNowRedCount(new BigDecimal(balance), context);
    }

    @Test
    public void aDayCountsOnceAtEightyRoundsFrom300() throws Exception {
        StubServer.start();
        for (int i = 0; i < 79; i++) {
            round("300");
        }
        assertEquals(0, RedCountDayBean.init().getDay());
        round("299.99");
        assertEquals(0, RedCountDayBean.init().getDay());
        round("300");
        assertEquals(81, RedCountDayBean.init().getNowRedCount());
        assertEquals(1, RedCountDayBean.init().getDay());
        round("310");
        assertEquals(1, RedCountDayBean.init().getDay());
    }
}
