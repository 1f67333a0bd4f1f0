/*
 * Carries the option lists of the car filter, as strings for the ranges and Brand objects for the
 * brands, and does no sorting or checking of its own.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

/**
 * Filter options of the 选车 tab: the budget drawer's ranges (firstPay, rent) and the scheme
 * menus' brands, down payments (bail) and terms (time).
 */
public class ChoseCarScreenOutModel extends BaseModel {
    /**
     * Range labels are kept as text; nothing in this class splits them into numbers.
     */
    private String[] firstPay;
    private String[] rent;
    private String[] bail;
    private String[] time;
    private List<Brand> brand;

    public String[] getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(String[] firstPay) {
        this.firstPay = firstPay;
    }

    public String[] getRent() {
        return rent;
    }

    public void setRent(String[] rent) {
        this.rent = rent;
    }

    public String[] getBail() {
        return bail;
    }

    public void setBail(String[] bail) {
        this.bail = bail;
    }

    public String[] getTime() {
        return time;
    }

    public void setTime(String[] time) {
        this.time = time;
    }

    public List<Brand> getBrand() {
        return brand;
    }

    public void setBrand(List<Brand> brand) {
        this.brand = brand;
    }

    /**
     * A non-static inner class like the other nested models, so each Brand belongs to an enclosing
     * ChoseCarScreenOutModel.
     */
    public class Brand {
        private int brand_id;
        private String brand_name;
        private String brand_img;

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        /**
         * Returns what toNormalImgUrl makes of the stored value, not necessarily the text
         * setBrand_img received, so a set followed by a get may give a different string.
         */
        public String getBrand_img() {
            return toNormalImgUrl(brand_img);
        }

        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }
    }
}
