/*
 * Carries seckill discount settings in two parallel forms: five text fields prefixed seckill_ and
 * five numeric fields prefixed newkill_, one double and four int. Nothing in the class converts
 * between the forms. Setting a text value leaves its numeric twin unchanged, so the two can
 * disagree, and whichever side a caller reads must have been filled by whoever built the object.
 */
package com.qualenor.zdbplatform.bean.producttypebean;

public class SecKillDiscountBean {

    /**
     * Text fields start as null when unset, so a missing value can be told apart from "0".
     */
    private String seckill_price;
    private String seckill_total;
    private String seckill_least;
    private String seckill_buylimit_count;
    private String seckill_buylimit_count_total;
    /**
     * Primitive fields start at 0.0 or 0 and cannot be null, so an unset value reads the same as
     * an explicit zero.
     */
    private double newkill_price;
    private int newkill_total;
    private int newkill_least;
    private int newkill_buylimit_count;
    private int newkill_buylimit_count_total;

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public String getSeckill_total() {
        return seckill_total;
    }

    public void setSeckill_total(String seckill_total) {
        this.seckill_total = seckill_total;
    }

    public String getSeckill_least() {
        return seckill_least;
    }

    public void setSeckill_least(String seckill_least) {
        this.seckill_least = seckill_least;
    }

    public String getSeckill_buylimit_count() {
        return seckill_buylimit_count;
    }

    public void setSeckill_buylimit_count(String seckill_buylimit_count) {
        this.seckill_buylimit_count = seckill_buylimit_count;
    }

    public String getSeckill_buylimit_count_total() {
        return seckill_buylimit_count_total;
    }

    public void setSeckill_buylimit_count_total(String seckill_buylimit_count_total) {
        this.seckill_buylimit_count_total = seckill_buylimit_count_total;
    }

    /**
     * A double price is binary floating point, so a value like 0.1 is not stored exactly, and a
     * sum such as 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getNewkill_price() {
        return newkill_price;
    }

    public void setNewkill_price(double newkill_price) {
        this.newkill_price = newkill_price;
    }

    public int getNewkill_total() {
        return newkill_total;
    }

    public void setNewkill_total(int newkill_total) {
        this.newkill_total = newkill_total;
    }

    public int getNewkill_least() {
        return newkill_least;
    }

    public void setNewkill_least(int newkill_least) {
        this.newkill_least = newkill_least;
    }

    public int getNewkill_buylimit_count() {
        return newkill_buylimit_count;
    }

    public void setNewkill_buylimit_count(int newkill_buylimit_count) {
        this.newkill_buylimit_count = newkill_buylimit_count;
    }

    public int getNewkill_buylimit_count_total() {
        return newkill_buylimit_count_total;
    }

    public void setNewkill_buylimit_count_total(int newkill_buylimit_count_total) {
        this.newkill_buylimit_count_total = newkill_buylimit_count_total;
    }
}
