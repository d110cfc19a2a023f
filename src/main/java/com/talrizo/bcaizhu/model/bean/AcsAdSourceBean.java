/*
 * Pairs a list of AcsSourceInfo entries with one AcsTargetBean; both stay null until set, and the
 * getter returns the stored list itself, so edits through it change this bean.
 */
package com.talrizo.bcaizhu.model.bean;

import java.util.List;

public class AcsAdSourceBean {
    private List<AcsSourceInfo> sourceInfoList;
    private AcsTargetBean target;

    public List<AcsSourceInfo> getSourceInfoList() {
        return sourceInfoList;
    }

    public AcsTargetBean getTarget() {
        return target;
    }

    public void setSourceInfoList(List<AcsSourceInfo> sourceInfoList) {
        this.sourceInfoList = sourceInfoList;
    }

    public void setTarget(AcsTargetBean target) {
        this.target = target;
    }
}
