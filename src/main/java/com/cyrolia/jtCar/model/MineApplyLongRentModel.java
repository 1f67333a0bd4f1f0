/*
 * Wraps the user's long-rent applications. Each entry has the car's image and name, two rent
 * figures, a remark and the apply time; the image and the time pass through base-class helpers
 * when read.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

/**
 * The user's long-rent applications. Field names follow the server's JSON keys.
 */
public class MineApplyLongRentModel extends BaseModel {

    private List<Apply> applyList;

    public List<Apply> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<Apply> applyList) {
        this.applyList = applyList;
    }

    public class Apply {
        private String url;
        private String apply_time;
        private String car_name;
        /**
         * rent and market_rent are separate server values; nothing here compares them or derives
         * one from the other.
         */
        private int rent;
        private int market_rent;
        private String car_remark;

        public String getUrl() {
            // The result can differ from the stored url, because toNormalImgUrl is applied on each
            // call.
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getApply_time() {
            // As with url, the stored text is raw and the returned one is what toNormalTime gives.
            return toNormalTime(apply_time);
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public int getMarket_rent() {
            return market_rent;
        }

        public void setMarket_rent(int market_rent) {
            this.market_rent = market_rent;
        }

        public String getCar_remark() {
            return car_remark;
        }

        public void setCar_remark(String car_remark) {
            this.car_remark = car_remark;
        }
    }
}
