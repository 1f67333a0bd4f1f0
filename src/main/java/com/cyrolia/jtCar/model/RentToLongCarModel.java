/*
 * Bundles the two pick lists of the long-rent application form: cars with an id and a name, and
 * cities with a name. Both lists start null and change only through their setters.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

/**
 * Cars and cities that can be applied for as long rent.
 */
public class RentToLongCarModel extends BaseModel {
    private List<LongCar> longCarList;
    private List<City> cities;

    public List<LongCar> getLongCarList() {
        return longCarList;
    }

    public void setLongCarList(List<LongCar> longCarList) {
        this.longCarList = longCarList;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    /**
     * LongCarTypePickerListener maps a picked index straight into this list, so the list's order
     * is the order the car picker must show.
     */
    public class LongCar {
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

    /**
     * A separate type from RentToJoinCarModel.City, although both hold only a city name.
     */
    public class City {
        private String city_name;

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }
}
