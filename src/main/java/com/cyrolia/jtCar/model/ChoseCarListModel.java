/*
 * Holds a list of Car entries, each with int amounts and ids, a name and a url. Car is a
 * non-static inner class, so its getUrl can call toNormalImgUrl of the enclosing
 * ChoseCarListModel. getUrl is the only accessor that does more than return its field.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

public  class ChoseCarListModel extends BaseModel{
    /**
     * Null on a new instance until setCars is called; the getter returns the list itself, not a
     * copy.
     */
    private  List<Car> cars;

    public List<Car> getCars() {
        return cars;
    }

    public void setCars(List<Car> cars) {
        this.cars = cars;
    }

    public class Car{
    private   int car_id;
    private  String car_name;
    private  int firstpay;
    private  int  rent;
    private  String url;
    private  int timelimit;
    private int    price_guide;
    private  int func_name;
    private int func_id;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(int firstpay) {
            this.firstpay = firstpay;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        /**
         * setUrl stores its argument as given, and this getter converts it on every read. A value
         * read here and stored back is therefore converted again on the next read.
         */
        public String getUrl() {
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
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

        public int getFunc_name() {
            return func_name;
        }

        public void setFunc_name(int func_name) {
            this.func_name = func_name;
        }
    }
}
