/*
 * Pairs a money string with two flags, isWithdraw and isChoice, both false by default; their
 * setters drop the is prefix, as setWithdraw and setChoice.
 */
package com.talrizo.bcaizhu.model.bean;

public class WithdrawMoneyBean {
    private String money;
    private boolean isWithdraw;
    private boolean isChoice;

    public String getMoney() {
        return money;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public boolean isWithdraw() {
        return isWithdraw;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setWithdraw(boolean withdraw) {
        isWithdraw = withdraw;
    }
}
