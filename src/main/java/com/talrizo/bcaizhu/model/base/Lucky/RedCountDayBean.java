/*
 * Counts calls per date and the number of dates that reached a qualifying count, writing each
 * value to ConfigPrefs as soon as it changes. init loads the day total, the last qualifying date
 * and today's count; setNowRedCount then updates those fields and writes them back.
 */
package com.talrizo.bcaizhu.model.base.Lucky;

import android.content.Context;

import com.talrizo.bcaizhu.utils.ApiConstants;
import com.talrizo.bcaizhu.utils.BuryPointUtil;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Per-day counter plus a count of qualifying days, all persisted through ConfigPrefs; instances come
 * from init() since the constructor is package-private.
 */
public class RedCountDayBean implements Serializable {
    private int day = 0;
    private int latelyShortDate = 0;
    private int nowRedCount = 0;
    private static String nowRedCountKeyPrefix = "RedCountDayBean_nowRedCount_";
    private static String latelyShortDateKey = "RedCountDayBean_latelyShortDate";
    private static String dayKey = "RedCountDayBean_day";

    RedCountDayBean(int day, int latelyShortDate, int nowRedCount) {
        this.day = day;
        this.latelyShortDate = latelyShortDate;
        this.nowRedCount = nowRedCount;
    }


    /**
     * The count key is the prefix plus today's int, so each date keeps its own counter.
     */
    public static RedCountDayBean init() {
        int day = ConfigPrefs.getIntByKey(dayKey);
        int latelyShortDate = ConfigPrefs.getIntByKey(latelyShortDateKey);
        int nowShortDate = CommonUtil.getTodayInt();
        int nowRedCount = ConfigPrefs.getIntByKey(nowRedCountKeyPrefix + nowShortDate);
        return new RedCountDayBean(day, latelyShortDate, nowRedCount);
    }


    public int getDay() {
        return day;
    }

    public int getLatelyShortDate() {
        return latelyShortDate;
    }

    public int getNowRedCount() {
        return nowRedCount;
    }

    /**
     * The key uses the date at call time, not the date init ran, so an instance kept past midnight
     * stores its old count under the new date.
     */
    public void setNowRedCount(int nowRedCount) {
        this.nowRedCount = nowRedCount;
        ConfigPrefs.saveInt(nowRedCountKeyPrefix + CommonUtil.getTodayInt(), this.nowRedCount);
    }

    /**
     * The increment is saved before any check, so every call counts, and a null amount throws only
     * after that save. day advances at most once per date: amount must be at least
     * withdrawAmountHigh, count 80 or more, and today's int above latelyShortDate. Example: a
     * small 80th call and a qualifying 81st call raise day from 3 to 4; later calls that date fail
     * the date test.
     */
    public void setNowRedCount(BigDecimal amount, Context context) {
        int nowShortDate = CommonUtil.getTodayInt();
        this.nowRedCount++;
        ConfigPrefs.saveInt(nowRedCountKeyPrefix + nowShortDate, this.nowRedCount);
        if (amount.compareTo(ApiConstants.withdrawAmountHigh) >= 0) {
            if (nowShortDate > this.latelyShortDate) {
                if (this.nowRedCount >= 80) {
                    this.latelyShortDate = nowShortDate;
                    ConfigPrefs.saveInt(latelyShortDateKey, latelyShortDate);
                    ++this.day;
                    ConfigPrefs.saveInt(dayKey, day);
                    BuryPointUtil.reportLoginLevel(context, 2, this.day + "");
                }
            }
        }

    }
}
