/*
 * Holds one car detail reply: a FuncInfo record, two String arrays, a list of City entries, and
 * two more strings. FuncInfo, City and SchemeTypeListInfo are non-static inner classes, so each
 * instance is tied to an enclosing CarDetailsModel and must be created through one. Every member
 * is a private field with a getter/setter pair; none checks, copies or converts its value.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

public class CarDetailsModel extends BaseModel {
    private FuncInfo funcInfo;
    /**
     * The getter returns this array itself, not a copy, so a caller's change to an element also
     * changes the model.
     */
    private String[] buyCarPhotos;
    /**
     * Null on a new instance until setCity is called, so callers that iterate it need a null
     * check; the getter hands out the list itself.
     */
    private  List<City> city;
    /**
     * Like buyCarPhotos, this array is shared with whoever calls the getter or setter.
     */
    private   String[]  carShowPhoto;
    private  String  problemsUrl;
    private String  shareLink;

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getProblemsUrl() {
        return problemsUrl;
    }

    public void setProblemsUrl(String problemsUrl) {
        this.problemsUrl = problemsUrl;
    }






    public String[] getCarShowPhoto() {
        return carShowPhoto;
    }

    public void setCarShowPhoto(String[] carShowPhoto) {
        this.carShowPhoto = carShowPhoto;
    }

    public List<City> getCity() {
        return city;
    }

    public void setCity(List<City> city) {
        this.city = city;
    }

    public String[] getBuyCarPhotos() {
        return buyCarPhotos;
    }

    public void setBuyCarPhotos(String[] buyCarPhotos) {
        this.buyCarPhotos = buyCarPhotos;
    }

    public FuncInfo getFuncInfo() {
        return funcInfo;
    }

    public void setFuncInfo(FuncInfo funcInfo) {
        this.funcInfo = funcInfo;
    }

    /**
     * Mixes String text fields with int amounts and ids; func_name is an int here too.
     */
    public class FuncInfo{
    private   String car_detail;
    private   String car_name;
    private int price_guide;
    private int func_id;
    private  int firstpay;
    private  int func_name;
    private  int rent;
    private  int timelimit;
    private String car_remark;
    private int city_id;
    private int car_id;

        public int getPrice_guide() {
            return price_guide;
        }

        public void setPrice_guide(int price_guide) {
            this.price_guide = price_guide;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public int getFunc_id() {
            return func_id;
        }

        public void setFunc_id(int func_id) {
            this.func_id = func_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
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

        public String getCar_detail() {
            return car_detail;
        }

        public void setCar_detail(String car_detail) {
            this.car_detail = car_detail;
        }

        public String getCar_remark() {
            return car_remark;
        }

        public void setCar_remark(String car_remark) {
            this.car_remark = car_remark;
        }
    }


    /**
     * One entry of the city list, pairing an int id with a name string.
     */
    public class City {
        private  int city_id;
        private  String city_name;
        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }

    /**
     * One scheme group: its description and the schemes in it.
     */
    public class SchemeTypeListInfo {
        private String func_name_desc;
        /**
         * Null until setData_list is called; the getter returns the stored list itself.
         */
        private List<SchemeInfo> data_list;

        public String getFunc_name_desc() {
            return func_name_desc;
        }

        public void setFunc_name_desc(String func_name_desc) {
            this.func_name_desc = func_name_desc;
        }

        public List<SchemeInfo> getData_list() {
            return data_list;
        }

        public void setData_list(List<SchemeInfo> data_list) {
            this.data_list = data_list;
        }
    }


}
