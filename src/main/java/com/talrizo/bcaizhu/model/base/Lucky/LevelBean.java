/*
 * Configuration for one lucky level, in one of two forms chosen by which constructor is used. Type
 * 1 carries probability arrays; type 2 carries count, count-amount and count-award arrays. Both
 * forms share the min and max limits, ad_Count, x_max_limit and n_init_val. Arrays are stored and
 * returned as the same references the caller passed, so changes on either side show up in the
 * bean.
 */
package com.talrizo.bcaizhu.model.base.Lucky;

import java.io.Serializable;
import java.math.BigDecimal;

public class LevelBean implements Serializable {
    private BigDecimal min_Limit;
    private final BigDecimal max_Limit;
    /**
     * 1 from the probability constructor, 2 from the count constructor; it tells readers which
     * arrays are filled, since the other form's arrays stay null.
     */
    private int type;
    private int[] probability_Arr;
    private BigDecimal[] probability_min_Arr;
    private BigDecimal[] probability_Max_Arr;
    private BigDecimal[] count_amount_Arr;
    private int[] count_Arr;
    private BigDecimal[] count_award_Arr;
    private int ad_Count;
    private int x_max_limit;
    private BigDecimal n_init_val;

    /**
     * No length checks are made between probability_Arr, probability_min_Arr and
     * probability_Max_Arr.
     */
    public LevelBean(BigDecimal min_Limit, final BigDecimal max_Limit, int[] probability_Arr,
                     BigDecimal[] probability_min_Arr, BigDecimal[] probability_Max_Arr, int ad_Count,
                     int x_max_limit, BigDecimal n_init_val) {
        // Count arrays stay null in this form.
        this.type = 1;
        this.min_Limit = min_Limit;
        this.max_Limit = max_Limit;
        this.probability_Arr = probability_Arr;
        this.probability_Max_Arr = probability_Max_Arr;
        this.probability_min_Arr = probability_min_Arr;
        this.ad_Count = ad_Count;
        this.x_max_limit = x_max_limit;
        this.n_init_val = n_init_val;
    }

    /**
     * No length checks are made between count_amount_Arr, count_Arr and count_award_Arr.
     */
    public LevelBean(BigDecimal min_Limit, final BigDecimal max_Limit, BigDecimal[] count_amount_Arr,
                     int[] count_Arr, BigDecimal[] count_award_Arr, int ad_Count, int x_max_limit,
                     BigDecimal n_init_val) {
        // Probability arrays stay null in this form.
        this.type = 2;
        this.min_Limit = min_Limit;
        this.max_Limit = max_Limit;
        this.count_amount_Arr = count_amount_Arr;
        this.count_Arr = count_Arr;
        this.count_award_Arr = count_award_Arr;
        this.ad_Count = ad_Count;
        this.x_max_limit = x_max_limit;
        this.n_init_val = n_init_val;
    }


    public void setAd_Count(int ad_Count) {
        this.ad_Count = ad_Count;
    }

    /**
     * ad_Count and min_Limit can be changed after construction, but max_Limit cannot.
     */
    public int getAd_Count() {
        return ad_Count;
    }

    public int[] getCount_Arr() {
        return count_Arr;
    }

    public BigDecimal[] getCount_amount_Arr() {
        return count_amount_Arr;
    }

    public BigDecimal[] getCount_award_Arr() {
        return count_award_Arr;
    }


    public BigDecimal getMax_Limit() {
        return max_Limit;
    }

    // max_Limit 为 final，此方法不做修改
    public void setMax_Limit(BigDecimal max_Limit) {
    }

    public BigDecimal getMin_Limit() {
        return min_Limit;
    }

    public BigDecimal getN_init_val() {
        return n_init_val;
    }

    /**
     * Returns the stored array itself, so writing into it changes this bean.
     */
    public int[] getProbability_Arr() {
        return probability_Arr;
    }

    public BigDecimal[] getProbability_Max_Arr() {
        return probability_Max_Arr;
    }

    public BigDecimal[] getProbability_min_Arr() {
        return probability_min_Arr;
    }

    public int getType() {
        return type;
    }

    public int getX_max_limit() {
        return x_max_limit;
    }

    public void setCount_Arr(int[] count_Arr) {
        this.count_Arr = count_Arr;
    }

    public void setCount_amount_Arr(BigDecimal[] count_amount_Arr) {
        this.count_amount_Arr = count_amount_Arr;
    }

    public void setCount_award_Arr(BigDecimal[] count_award_Arr) {
        this.count_award_Arr = count_award_Arr;
    }

    public void setMin_Limit(BigDecimal min_Limit) {
        this.min_Limit = min_Limit;
    }

    public void setN_init_val(BigDecimal n_init_val) {
        this.n_init_val = n_init_val;
    }

    public void setProbability_Arr(int[] probability_Arr) {
        this.probability_Arr = probability_Arr;
    }

    public void setProbability_Max_Arr(BigDecimal[] probability_Max_Arr) {
        this.probability_Max_Arr = probability_Max_Arr;
    }

    public void setProbability_min_Arr(BigDecimal[] probability_min_Arr) {
        this.probability_min_Arr = probability_min_Arr;
    }

    /**
     * Changes only the flag and leaves every array as the constructor set it.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setX_max_limit(int x_max_limit) {
        this.x_max_limit = x_max_limit;
    }
}
