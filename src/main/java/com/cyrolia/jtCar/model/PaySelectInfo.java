/*
 * Plain holder pairing an integer func_id with a rent amount, read and written only through its
 * getters and setters.
 */
package com.cyrolia.jtCar.model;

public class PaySelectInfo {
    private int func_id;
    private int rent;

    public int getFunc_id() {
        return func_id;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    public int getRent() {
        return rent;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }
}
