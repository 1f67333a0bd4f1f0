/*
 * Holds one server payload: a numeric flag and three lists of car entries, each entry kind a
 * non-static inner class. Image getters pass the stored path through the outer BaseModel's
 * toNormalImgUrl, so callers read full URLs while setters and toJson keep the raw paths. The
 * inherited toJson writes the fields under these underscore names.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

public class SpecialCarJoinModel extends BaseModel {

    /**
     * Integer flag carried as-is; no code here reads or interprets its value.
     */
    private int is_show;
    /**
     * Each list stays null until its setter runs or a deserializer fills it; getters hand back the
     * stored list itself, so callers' changes to it show up here.
     */
    private List<LongCar> longCarList;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public List<LongCar> getLongCarList() {
        return longCarList;
    }

    public void setLongCarList(List<LongCar> longCarList) {
        this.longCarList = longCarList;
    }

    public List<Car> getCarList() {
        return carList;
    }

    public void setCarList(List<Car> carList) {
        this.carList = carList;
    }

    public List<PayAll> getPayAllList() {
        return payAllList;
    }

    public void setPayAllList(List<PayAll> payAllList) {
        this.payAllList = payAllList;
    }

    private List<Car> carList;
    private List<PayAll> payAllList;

    /**
     * Non-static so its getters can call toNormalImgUrl on the enclosing model; creating one needs
     * an outer SpecialCarJoinModel instance.
     */
    public class Car {
        private int func_id;
        private int car_id;
        private String car_name;
        private int timelimit;
        private int price_guide;
        private int rent;
        private String brand_img;
        /**
         * Stored raw; toJson on the outer model writes this raw path, because Gson reads fields
         * rather than getters.
         */
        private String url;
        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }



        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public int getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(int price_guide) {
            this.price_guide = price_guide;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        /**
         * Converts on every read: a path starting with "upload" gets the upload image host, any
         * other path gets the admin images prefix; a null path throws, since startsWith is called
         * on it.
         */
        public String getBrand_img() {
            return toNormalImgUrl(brand_img);
        }

        /**
         * Stores the unconverted path, so reading back after a set returns the prefixed URL rather
         * than the value passed in.
         */
        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }

        public String getUrl() {
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Same inner-class pattern as Car, carrying brand_id and market_rent but no func_id, timelimit
     * or brand image.
     */
    public class LongCar {
        private int car_id;
        private String car_name;
        private int brand_id;
        private int rent;
        private int market_rent;
        private String url;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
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

        /**
         * Read-time conversion as in Car.getUrl, with the same failure on a null path.
         */
        public String getUrl() {
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Like LongCar plus price_guide, which is a String here while Car keeps it as an int.
     */
    public class PayAll {
        private int brand_id;
        private String car_name;
        private String url;
        /**
         * As a String, this cannot be compared with Car's int price_guide without parsing first.
         */
        private String price_guide;
        private int rent;
        private int market_rent;
        private int car_id;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public String getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(String price_guide) {
            this.price_guide = price_guide;
        }

        public int getMarket_rent() {
            return market_rent;
        }

        public void setMarket_rent(int market_rent) {
            this.market_rent = market_rent;
        }

        public String getUrl() {
            // Same conversion as the other url getters.
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
