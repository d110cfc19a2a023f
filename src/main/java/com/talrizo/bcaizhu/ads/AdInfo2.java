/*
 * Mutable value holder for four ad strings. set replaces all four together, and each getter
 * returns what the last set stored, or null before any set call.
 */
package com.talrizo.bcaizhu.ads;

public class AdInfo2 {
    private String first;
    private String second;
    private String third;
    private String fourth;

    public AdInfo2() {

    }


    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public void set(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public String getFourth() {
        return fourth;
    }
}
