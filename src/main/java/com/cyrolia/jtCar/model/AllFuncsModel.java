/*
 * Holds the option lists a scheme can be set with, exactly as the server sends them: the arrays
 * keep the server's order and text, and each city comes as an id and a name.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

/**
 * All scheme options: deposit percents, periods and cities.
 */
public class AllFuncsModel extends BaseModel {
    /**
     * Values stay strings; nothing here parses them as numbers.
     */
    private String[] bail;
    private String[] time;
    private List<City> city;

    public String[] getBail() {
        return bail;
    }

    public void setBail(String[] bail) {
        this.bail = bail;
    }

    public String[] getTime() {
        return time;
    }

    public void setTime(String[] time) {
        this.time = time;
    }

    public List<City> getCity() {
        return city;
    }

    public void setCity(List<City> city) {
        this.city = city;
    }

    /**
     * A non-static inner class, so every City instance is tied to an enclosing AllFuncsModel.
     */
    public class City {
        private int city_id;
        private String city_name;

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
}
