/*
 * Carries the address table the server sends, one String property per address.
 * ApiUrls.setSpAPIConstant copies each property into preferences under the property's own name,
 * and the ApiUrls getter of that name reads it back. Nothing here checks the values; the only test
 * on the table is the emptiness check on home_page in setSpAPIConstant. The getters and setters
 * follow bean naming, so a binder such as fastjson can map each JSON key to the property of the
 * same name.
 */
package com.cyrolia.jtCar.config;

import com.cyrolia.jtCar.model.base.BaseModel;

/**
 * The address table of getAllUrls: one URL per ApiUrls getter, under the getter's name.
 */
public class UrlsResponse extends BaseModel {

    /**
     * This field decides whether the whole table is kept: if it is null or empty, setSpAPIConstant
     * returns false and stores none of the other fields.
     */
    private String home_page;
    /**
     * A key missing from the JSON leaves its field null, and setSpAPIConstant passes that null on
     * to PreferenceUtils.putString unchanged.
     */
    private String chose_car_scheme;
    private String chose_car_budget;
    private String chose_car_screen_out;
    private String car_details_info;
    private String car_details_allfuncs;
    private String car_details_apply;
    private String car_rent_buy_car;
    private String car_rent_buy_car_apply;
    private String car_rent_long_car;
    private String car_rent_long_car_apply;
    private String car_join_car;
    private String car_join_car_apply;
    private String car_collaborate_car_apply;
    private String rent_to_join;
    private String rent_to_long;
    private String mine_order;
    private String mine_apply;
    /**
     * Stored like every other entry, but ApiUrls.mycoupons reads it back only for a logged-in
     * user.
     */
    private String mycoupons;
    /**
     * The field name is itself the preference key, and ApiUrls writes and reads it as
     * "nromal_problem". Renaming the field without changing those strings breaks both the JSON key
     * match and the lookup.
     */
    private String nromal_problem;
    private String feedback;
    private String check_version;
    private String download_apk;
    /**
     * Unlike the other fields this one is camel case; the preference key is "appIcon" in exactly
     * this case.
     */
    private String appIcon;
    private String send_sms;
    private String bind_phone;

    /**
     * setSpAPIConstant reads this before it writes anything, so a table without a home page leaves
     * every stored address as it was.
     */
    public String getHome_page() {
        return home_page;
    }

    /**
     * An empty string here is enough to make setSpAPIConstant reject the whole object.
     */
    public void setHome_page(String home_page) {
        this.home_page = home_page;
    }

    public String getChose_car_scheme() {
        return chose_car_scheme;
    }

    public void setChose_car_scheme(String chose_car_scheme) {
        this.chose_car_scheme = chose_car_scheme;
    }

    public String getChose_car_budget() {
        return chose_car_budget;
    }

    public void setChose_car_budget(String chose_car_budget) {
        this.chose_car_budget = chose_car_budget;
    }

    public String getChose_car_screen_out() {
        return chose_car_screen_out;
    }

    public void setChose_car_screen_out(String chose_car_screen_out) {
        this.chose_car_screen_out = chose_car_screen_out;
    }

    public String getCar_details_info() {
        return car_details_info;
    }

    public void setCar_details_info(String car_details_info) {
        this.car_details_info = car_details_info;
    }

    public String getCar_details_allfuncs() {
        return car_details_allfuncs;
    }

    public void setCar_details_allfuncs(String car_details_allfuncs) {
        this.car_details_allfuncs = car_details_allfuncs;
    }

    public String getCar_details_apply() {
        return car_details_apply;
    }

    public void setCar_details_apply(String car_details_apply) {
        this.car_details_apply = car_details_apply;
    }

    public String getCar_rent_buy_car() {
        return car_rent_buy_car;
    }

    public void setCar_rent_buy_car(String car_rent_buy_car) {
        this.car_rent_buy_car = car_rent_buy_car;
    }

    public String getCar_rent_buy_car_apply() {
        return car_rent_buy_car_apply;
    }

    public void setCar_rent_buy_car_apply(String car_rent_buy_car_apply) {
        this.car_rent_buy_car_apply = car_rent_buy_car_apply;
    }

    public String getCar_rent_long_car() {
        return car_rent_long_car;
    }

    public void setCar_rent_long_car(String car_rent_long_car) {
        this.car_rent_long_car = car_rent_long_car;
    }

    public String getCar_rent_long_car_apply() {
        return car_rent_long_car_apply;
    }

    public void setCar_rent_long_car_apply(String car_rent_long_car_apply) {
        this.car_rent_long_car_apply = car_rent_long_car_apply;
    }

    public String getCar_join_car() {
        return car_join_car;
    }

    public void setCar_join_car(String car_join_car) {
        this.car_join_car = car_join_car;
    }

    public String getCar_join_car_apply() {
        return car_join_car_apply;
    }

    public void setCar_join_car_apply(String car_join_car_apply) {
        this.car_join_car_apply = car_join_car_apply;
    }

    public String getCar_collaborate_car_apply() {
        return car_collaborate_car_apply;
    }

    public void setCar_collaborate_car_apply(String car_collaborate_car_apply) {
        this.car_collaborate_car_apply = car_collaborate_car_apply;
    }

    public String getRent_to_join() {
        return rent_to_join;
    }

    public void setRent_to_join(String rent_to_join) {
        this.rent_to_join = rent_to_join;
    }

    public String getRent_to_long() {
        return rent_to_long;
    }

    public void setRent_to_long(String rent_to_long) {
        this.rent_to_long = rent_to_long;
    }

    public String getMine_order() {
        return mine_order;
    }

    public void setMine_order(String mine_order) {
        this.mine_order = mine_order;
    }

    public String getMine_apply() {
        return mine_apply;
    }

    public void setMine_apply(String mine_apply) {
        this.mine_apply = mine_apply;
    }

    /**
     * Returned as bound; only ApiUrls adds a login condition when this address is read back later.
     */
    public String getMycoupons() {
        return mycoupons;
    }

    public void setMycoupons(String mycoupons) {
        this.mycoupons = mycoupons;
    }

    public String getNromal_problem() {
        return nromal_problem;
    }

    public void setNromal_problem(String nromal_problem) {
        this.nromal_problem = nromal_problem;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getCheck_version() {
        return check_version;
    }

    public void setCheck_version(String check_version) {
        this.check_version = check_version;
    }

    public String getDownload_apk() {
        return download_apk;
    }

    public void setDownload_apk(String download_apk) {
        this.download_apk = download_apk;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getSend_sms() {
        return send_sms;
    }

    public void setSend_sms(String send_sms) {
        this.send_sms = send_sms;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    /**
     * Like every setter here, this only assigns the value; whatever it receives, null included, is
     * what setSpAPIConstant writes under "bind_phone".
     */
    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }
}
