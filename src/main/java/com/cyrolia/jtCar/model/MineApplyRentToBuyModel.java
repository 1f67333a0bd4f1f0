/*
 * Holds a list of Apply records, each mixing int ids and amounts with strings for names, a url and
 * a time. Apply is a non-static inner class, so its getters can call toNormalTime and
 * toNormalImgUrl from the enclosing MineApplyRentToBuyModel. getApply_time and getUrl return
 * converted values while their setters store the raw text, and every other accessor passes its
 * field through unchanged.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

public class MineApplyRentToBuyModel extends BaseModel {


    /**
     * Null on a new instance until setApplyList is called; the getter returns the list itself.
     */
    private List<Apply> applyList;

    public List<Apply> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<Apply> applyList) {
        this.applyList = applyList;
    }

  public class Apply {
      private  int    func_name;
      private  int    timelimit;
      private  int    firstpay;

      private  int    rent;
      private  int brand_id;
      private  int car_id;

      public int getCar_id() {
          return car_id;
      }

      public void setCar_id(int car_id) {
          this.car_id = car_id;
      }

      /**
       * These fields sit between accessors but are ordinary private fields of Apply, like the ones
       * above.
       */
      private String url;
      private String car_name;
      private String car_remark;
      private int    func_id;
      private int    apply_id;
      private String user_name;
      private  String city_name;
      private String  apply_time;

      public int getApply_id() {
          return apply_id;
      }

      public void setApply_id(int apply_id) {
          this.apply_id = apply_id;
      }

      public String getUser_name() {
          return user_name;
      }

      public void setUser_name(String user_name) {
          this.user_name = user_name;
      }

      public String getCity_name() {
          return city_name;
      }

      public void setCity_name(String city_name) {
          this.city_name = city_name;
      }

      public String getCar_name() {
          return car_name;
      }

      public void setCar_name(String car_name) {
          this.car_name = car_name;
      }

      /**
       * The conversion runs on every read, and nothing is cached. If a value read here is stored
       * back with setApply_time, the next read converts a string that was already converted.
       */
      public String getApply_time() {
          return toNormalTime(apply_time);
      }

      public void setApply_time(String apply_time) {
          this.apply_time = apply_time;
      }

      public int getBrand_id() {
          return brand_id;
      }

      public void setBrand_id(int brand_id) {
          this.brand_id = brand_id;
      }

      public String getCar_remark() {
          return car_remark;
      }

      public void setCar_remark(String car_remark) {
          this.car_remark = car_remark;
      }

      public int getFunc_id() {
          return func_id;
      }

      public void setFunc_id(int func_id) {
          this.func_id = func_id;
      }


      public int getFunc_name() {
          return func_name;
      }

      public void setFunc_name(int func_name) {
          this.func_name = func_name;
      }

      public int getTimelimit() {
          return timelimit;
      }

      public void setTimelimit(int timelimit) {
          this.timelimit = timelimit;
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
       * Same read-time conversion as getApply_time, here through toNormalImgUrl; setUrl keeps the
       * string as given.
       */
      public String getUrl() {
          return toNormalImgUrl(url);
      }

      public void setUrl(String url) {
          this.url = url;
      }
  }
}
