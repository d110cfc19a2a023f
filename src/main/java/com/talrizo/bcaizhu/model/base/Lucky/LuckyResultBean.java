/*
 * Plain holder for a lucky-configuration result: test and group ids, reward and double-value
 * arrays, addiction limits, video type, and lists of LevelBean, LuckyCircleBean and UserLevelBean
 * entries. It has no constructor of its own, so every int starts at 0 and every array, list and
 * BigDecimal starts as null until its setter runs. Getters return the stored arrays and lists
 * themselves, not copies.
 */
package com.talrizo.bcaizhu.model.base.Lucky;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class LuckyResultBean implements Serializable {

    private int testId;
    private int groupId;
    private BigDecimal[] first_reward_list;
    private BigDecimal split_after_val;
    private BigDecimal split_before_val;
    /**
     * double_key_list holds ints and double_val_list holds BigDecimal values; nothing here checks
     * that their lengths match.
     */
    private int[] double_key_list;
    private BigDecimal[] double_val_list;
    private int apply_guide_show_opportunity;
    /**
     * These two arrays, like the pair above, are separate fields with no length check between
     * them.
     */
    private BigDecimal[] double_val_list_betweenDouble;
    private int[] double_key_list_betweenRate;
    private int addiction_limit_adcount;
    private BigDecimal addiction_limit_adamount;
    /**
     * Each LevelBean here reports type 1 or 2, telling which of its arrays are filled.
     */
    private List<LevelBean> lucky_list;
    private int videotype;
    private List<UserLevelBean> userLevelBeans;

    /**
     * randomLimitN and randomLimitX are set only through their setters and start as null and 0.
     */
    private BigDecimal randomLimitN;
    private int randomLimitX;


    /**
     * Entries have already converted their amounts from strings when they were constructed.
     */
    private List<LuckyCircleBean> luckyCircleBeans;

    public BigDecimal getAddiction_limit_adamount() {
        return addiction_limit_adamount;
    }

    public int getAddiction_limit_adcount() {
        return addiction_limit_adcount;
    }

    public int getApply_guide_show_opportunity() {
        return apply_guide_show_opportunity;
    }

    public int[] getDouble_key_list() {
        return double_key_list;
    }

    public int[] getDouble_key_list_betweenRate() {
        return double_key_list_betweenRate;
    }

    public BigDecimal[] getDouble_val_list() {
        return double_val_list;
    }

    public BigDecimal[] getDouble_val_list_betweenDouble() {
        return double_val_list_betweenDouble;
    }

    public BigDecimal[] getFirst_reward_list() {
        return first_reward_list;
    }

    public int getGroupId() {
        return groupId;
    }

    public List<LuckyCircleBean> getLuckyCircleBeans() {
        return luckyCircleBeans;
    }

    public List<LevelBean> getLucky_list() {
        return lucky_list;
    }

    public BigDecimal getRandomLimitN() {
        return randomLimitN;
    }

    public int getRandomLimitX() {
        return randomLimitX;
    }

    public BigDecimal getSplit_after_val() {
        return split_after_val;
    }

    public BigDecimal getSplit_before_val() {
        return split_before_val;
    }

    public int getTestId() {
        return testId;
    }

    public List<UserLevelBean> getUserLevelBeans() {
        return userLevelBeans;
    }

    public int getVideotype() {
        return videotype;
    }

    public void setAddiction_limit_adamount(BigDecimal addiction_limit_adamount) {
        this.addiction_limit_adamount = addiction_limit_adamount;
    }

    public void setAddiction_limit_adcount(int addiction_limit_adcount) {
        this.addiction_limit_adcount = addiction_limit_adcount;
    }

    public void setApply_guide_show_opportunity(int apply_guide_show_opportunity) {
        this.apply_guide_show_opportunity = apply_guide_show_opportunity;
    }

    public void setDouble_key_list(int[] double_key_list) {
        this.double_key_list = double_key_list;
    }

    public void setDouble_key_list_betweenRate(int[] double_key_list_betweenRate) {
        this.double_key_list_betweenRate = double_key_list_betweenRate;
    }

    public void setDouble_val_list(BigDecimal[] double_val_list) {
        this.double_val_list = double_val_list;
    }

    public void setDouble_val_list_betweenDouble(BigDecimal[] double_val_list_betweenDouble) {
        this.double_val_list_betweenDouble = double_val_list_betweenDouble;
    }

    public void setFirst_reward_list(BigDecimal[] first_reward_list) {
        this.first_reward_list = first_reward_list;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show up here.
     */
    public void setLuckyCircleBeans(List<LuckyCircleBean> luckyCircleBeans) {
        this.luckyCircleBeans = luckyCircleBeans;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show up here.
     */
    public void setLucky_list(List<LevelBean> lucky_list) {
        this.lucky_list = lucky_list;
    }

    public void setRandomLimitN(BigDecimal randomLimitN) {
        this.randomLimitN = randomLimitN;
    }

    public void setRandomLimitX(int randomLimitX) {
        this.randomLimitX = randomLimitX;
    }

    public void setSplit_after_val(BigDecimal split_after_val) {
        this.split_after_val = split_after_val;
    }

    public void setSplit_before_val(BigDecimal split_before_val) {
        this.split_before_val = split_before_val;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show up here.
     */
    public void setUserLevelBeans(List<UserLevelBean> userLevelBeans) {
        this.userLevelBeans = userLevelBeans;
    }

    public void setVideotype(int videotype) {
        this.videotype = videotype;
    }


}
