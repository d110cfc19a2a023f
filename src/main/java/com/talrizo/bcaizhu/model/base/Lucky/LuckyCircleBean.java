/*
 * Holds one lucky-circle entry: a start number plus min, max and float amounts. The constructor
 * takes the amounts as strings and converts each through ConfigPrefs.toBigDecimal; the setters
 * take BigDecimal values and store them with no conversion.
 */
package com.talrizo.bcaizhu.model.base.Lucky;

import com.talrizo.bcaizhu.utils.ConfigPrefs;

import java.io.Serializable;
import java.math.BigDecimal;

public class LuckyCircleBean implements Serializable {
    private int startNum;
    private BigDecimal minAmount;
    private BigDecimal maxAmount;
    private BigDecimal floatAmount;


    /**
     * All three amounts go through the same ConfigPrefs.toBigDecimal conversion, so they parse the
     * same way.
     */
    public LuckyCircleBean(int startNum, String minAmount, String maxAmount, String floatAmount) {
        this.startNum = startNum;
        this.minAmount = ConfigPrefs.toBigDecimal(minAmount);
        this.maxAmount = ConfigPrefs.toBigDecimal(maxAmount);
        this.floatAmount = ConfigPrefs.toBigDecimal(floatAmount);
    }

    public BigDecimal getFloatAmount() {
        return floatAmount;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public int getStartNum() {
        return startNum;
    }

    /**
     * Stores the value as given, without the string conversion the constructor applies.
     */
    public void setFloatAmount(BigDecimal floatAmount) {
        this.floatAmount = floatAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }
}
