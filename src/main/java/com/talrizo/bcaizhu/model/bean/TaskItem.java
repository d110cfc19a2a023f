/*
 * Holds one task's progress, total and reward, and derives a reward label at construction and a
 * button type on each call.
 */
package com.talrizo.bcaizhu.model.bean;

import com.talrizo.bcaizhu.utils.ConfigPrefs;

import java.math.BigDecimal;

/**
 * 任务bean
 */
public class TaskItem {
    private int progress;
    private int total;
    private BigDecimal reward;
    private String rewardStr;
    private int show = 0;
    private int show_hint;

    public TaskItem(int progress, int total, BigDecimal reward, int show_hint) {
        this.progress = progress;
        this.total = total;
        this.reward = reward;
        // Built once from reward by ConfigPrefs.formatDecimal with 2 places, then prefixed with X
        // and suffixed with 元; setReward later leaves this text unchanged unless setRewardStr is
        // also called.
        this.rewardStr = "X" + ConfigPrefs.formatDecimal(reward, 2) + "元";
        this.show_hint = show_hint;
    }

    public int getProgress() {
        return progress;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public int getShow() {
        return show;
    }

    /**
     * Gives 1 once progress reaches total, else 0: 3 of 3 gives 1, 2 of 3 gives 0, and a total of
     * 0 gives 1 immediately.
     */
    public int getShowBtnType() {
        return progress >= total ? 1 : 0;
    }

    public int getShow_hint() {
        return show_hint;
    }

    public int getTotal() {
        return total;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReward(BigDecimal reward) {
        this.reward = reward;
    }

    public void setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setShow_hint(int show_hint) {
        this.show_hint = show_hint;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
