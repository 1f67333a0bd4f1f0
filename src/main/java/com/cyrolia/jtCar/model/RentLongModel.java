/*
 * Holds a list of LongCar entries, each with int ids, two int amounts (rent and market_rent), a
 * name and a url. LongCar is a non-static inner class, so getUrl can call the enclosing model's
 * toNormalImgUrl; it is the only accessor that changes its value on the way out.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

public class RentLongModel extends BaseModel {
    /**
     * Null on a new instance until setLongCarList is called; the getter returns the list itself.
     */
    private List<LongCar> longCarList;

    public List<LongCar> getLongCarList() {
        return longCarList;
    }

    public void setLongCarList(List<LongCar> longCarList) {
        this.longCarList = longCarList;
    }

    public class  LongCar{

        private int car_id;
        private  String car_name;
        private  int brand_id;
        private  int rent;
        /**
         * Kept apart from rent, and no relation between the two amounts is enforced.
         */
        private  int market_rent;
        private  String url;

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
         * Converts on each read, while setUrl keeps the raw string, so passing this result back to
         * setUrl would run an already converted url through the conversion again.
         */
        public String getUrl() {
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
