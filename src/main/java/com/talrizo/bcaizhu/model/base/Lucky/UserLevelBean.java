/*
 * Holds five int values for one level entry, set together in the constructor and individually
 * through setters; nothing here checks their ranges or how they relate.
 */
package com.talrizo.bcaizhu.model.base.Lucky;

import java.io.Serializable;

public class UserLevelBean implements Serializable {
    private int level; //等级
    private int start_num;
    private int gap_num;
    private int show;
    private int show_gap;

    /**
     * All five parameters are ints in field order (level, start_num, gap_num, show, show_gap), so
     * a swapped argument compiles and silently stores the wrong value.
     */
    public UserLevelBean(int level, int start_num, int gap_num, int show, int show_gap) {
        this.level = level;
        this.start_num = start_num;
        this.gap_num = gap_num;
        this.show = show;
        this.show_gap = show_gap;
    }


    public int getGap_num() {
        return gap_num;
    }

    public int getLevel() {
        return level;
    }

    public int getShow() {
        return show;
    }

    public int getShow_gap() {
        return show_gap;
    }

    public int getStart_num() {
        return start_num;
    }

    public void setGap_num(int gap_num) {
        this.gap_num = gap_num;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setShow_gap(int show_gap) {
        this.show_gap = show_gap;
    }

    public void setStart_num(int start_num) {
        this.start_num = start_num;
    }
}
