/*
 * Holds one entry of the list in WithdrawLogBean: two times kept as unparsed strings, an amount as
 * double, and an int apply_type. Field names start with a capital, while accessors use the usual
 * getX and setX forms.
 */
package com.talrizo.bcaizhu.model.bean;

public class WithdrawLogItemBean {

    private String AddTime;
    private double Amount;
    private String CheckTime;
    private int apply_type;

    public String getAddTime() {
        return AddTime;
    }

    public double getAmount() {
        return Amount;
    }

    public int getApply_type() {
        return apply_type;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public void setCheckTime(String CheckTime) {
        this.CheckTime = CheckTime;
    }
}
