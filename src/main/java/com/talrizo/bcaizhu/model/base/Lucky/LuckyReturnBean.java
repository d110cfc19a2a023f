/*
 * Holds two BigDecimal amounts passed together through the constructor, plus an int addiction_type
 * that the constructor leaves at 0 until setAddiction_type runs.
 */
package com.talrizo.bcaizhu.model.base.Lucky;

import java.io.Serializable;
import java.math.BigDecimal;

public class LuckyReturnBean implements Serializable {
    private BigDecimal amount;
    private BigDecimal double_amount;
    private int addiction_type = 0;

    /**
     * Both parameters are BigDecimal, so swapping them still compiles; the first goes to amount
     * and the second to double_amount.
     */
    public LuckyReturnBean(BigDecimal amount, BigDecimal double_amount) {
        this.amount = amount;
        this.double_amount = double_amount;
    }

    public int getAddiction_type() {
        return addiction_type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getDouble_amount() {
        return double_amount;
    }

    public void setAddiction_type(int addiction_type) {
        this.addiction_type = addiction_type;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDouble_amount(BigDecimal double_amount) {
        this.double_amount = double_amount;
    }
}
