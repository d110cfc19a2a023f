/*
 * Holds a name, an int headUrl and an amount string; the only constructor takes all three, so
 * every instance starts with them set, and the setters may replace each later.
 */
package com.talrizo.bcaizhu.model.bean;

public class TanmuBean {

    private String name;
    private int headUrl;
    private String amount;

    public TanmuBean(String name, int headUrl, String amount) {
        this.name = name;
        this.headUrl = headUrl;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public int getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setHeadUrl(int headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
