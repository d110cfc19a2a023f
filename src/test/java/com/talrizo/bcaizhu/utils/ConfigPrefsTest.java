/*
 * Checks what ConfigPrefs returns before anything has been saved, and that toBigDecimal turns a
 * double into the decimal as written rather than its binary expansion.
 */
package com.talrizo.bcaizhu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.talrizo.bcaizhu.model.bean.AppDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class ConfigPrefsTest {

    @Test
    public void freshInstallStartsFromTheDefaultUserData() {
        // The app data is stored as one JSON string, and the default user ID in it is the string
        // "0".
        AppDataBean data = new Gson().fromJson(ConfigPrefs.getHbdspData(), AppDataBean.class);
        assertEquals("0", data.getUserInfo().getUserID());
        assertEquals("0", ConfigPrefs.getAmount2());
        assertEquals(0, ConfigPrefs.getRedPacketClickNum());
        assertEquals("", ConfigPrefs.getLoginLd());
        assertFalse(ConfigPrefs.isPrivateStartCounts());
        assertFalse(ConfigPrefs.isLocalBlacklist());
        assertTrue(ConfigPrefs.isFirstIntoApp());
        assertEquals("", ConfigPrefs.getString2("userId"));
    }

    @Test
    public void decimalsKeepTheirWrittenValue() {
        // BigDecimal.equals also compares scale, so 299.81 must come back with scale 2 and 300
        // with scale 0.
        assertEquals(new BigDecimal("299.81"), ConfigPrefs.toBigDecimal(299.81));
        assertEquals(new BigDecimal("300"), ConfigPrefs.toBigDecimal(300));
    }
}
