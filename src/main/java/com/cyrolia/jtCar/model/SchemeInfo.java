/*
 * Holds one payment scheme row for a car as integers for first payment, term, rent and end
 * payment, plus a separate text form of the end payment. CarDetailsDateLimitInfoWiget renders one
 * row per instance and shows end_pay_str rather than the integer end_pay.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

public class SchemeInfo extends BaseModel {
    private int car_id;
    private int end_pay;
    /**
     * Nothing here derives this text from end_pay, so setting end_pay alone leaves the displayed
     * end payment unchanged.
     */
    private String end_pay_str;
    private int firstpay;
    private int func_id;
    private int rent;
    /**
     * The widget shows this with 期 appended, so 36 is rendered as "36期".
     */
    private int timelimit;

    public String getEnd_pay_str() {
        return end_pay_str;
    }

    public void setEnd_pay_str(String end_pay_str) {
        this.end_pay_str = end_pay_str;
    }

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

    public int getEnd_pay() {
        return end_pay;
    }

    public void setEnd_pay(int end_pay) {
        this.end_pay = end_pay;
    }


}
