/*
 * Holds an int flag, is_exist, and one nested Func record made of int amounts and ids plus one
 * city name string. Both types are plain holders with getter/setter pairs and no logic or checks.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

public  class ApplyForSchemeModel extends BaseModel{
  private   int  is_exist;
  /**
   * Null on a new instance until setFunc is called; getFunc returns the stored Func itself, not a
   * copy.
   */
  private    Func  func;
    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }


    public Func getFunc() {
        return func;
    }

    public void setFunc(Func func) {
        this.func = func;
    }

    /**
     * Func is a non-static inner class, so each instance belongs to an ApplyForSchemeModel and
     * must be created through one, as outer.new Func().
     */
    public  class  Func {
    private int func_id;
    private  int firstpay;
    /**
     * func_name is an int here, not text.
     */
    private int  func_name;
    private  int  rent;
    private  int timelimit;
    private int car_id;
    private   int buyCarCityId;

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

        public int getBuyCarCityId() {
            return buyCarCityId;
        }

        public void setBuyCarCityId(int buyCarCityId) {
            this.buyCarCityId = buyCarCityId;
        }

        public int getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(int firstpay) {
            this.firstpay = firstpay;
        }

        public int getFunc_name() {
            return func_name;
        }

        public void setFunc_name(int func_name) {
            this.func_name = func_name;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        /**
         * Declared after the accessors, but it is an ordinary field; it is the only String in
         * Func.
         */
        private String  buyCarCityName;
        public String getBuyCarCityName() {
            return buyCarCityName;
        }

        public void setBuyCarCityName(String buyCarCityName) {
            this.buyCarCityName = buyCarCityName;
        }
    }


}
