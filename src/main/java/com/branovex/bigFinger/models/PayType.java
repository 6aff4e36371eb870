/*
 * One pay method row: icon resource and name from the constructor; tip stays null and isOn false
 * until set.
 */
package com.branovex.bigFinger.models;

public class PayType {
    public int iconRes;
    public String name;
    public String tip;
    public boolean isOn;

    public PayType(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }
}
