/*
 * A plain bean holding the cars offered for rent-to-buy, each with a numeric id and a display
 * name; carList stays null until setCarList is called.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

/**
 * Cars that can be applied for as rent-to-buy.
 */
public class RentToBuyCarModel extends BaseModel {
    private List<Car> carList;

    public List<Car> getCarList() {
        return carList;
    }

    public void setCarList(List<Car> carList) {
        this.carList = carList;
    }

    /**
     * Car is an inner, non-static class, so every Car instance is tied to an enclosing
     * RentToBuyCarModel instance.
     */
    public class Car {
        private int car_id;
        private String car_name;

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
    }
}
