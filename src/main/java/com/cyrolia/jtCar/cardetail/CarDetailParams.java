package com.cyrolia.jtCar.cardetail;

import com.cyrolia.jtCar.model.CarDetailsModel;

/**
 * EventBus event: the car details of a newly chosen scheme and its city.
 */
public class CarDetailParams {
    /**
     * Both values are fixed at construction, so one event object can reach several subscribers
     * unchanged.
     */
    private final CarDetailsModel carDetailsModel;
    private final String city;

    public CarDetailParams(CarDetailsModel carDetailsModel, String city) {
        this.carDetailsModel = carDetailsModel;
        this.city = city;
    }

    public CarDetailsModel getCarDeatilsModel() {
        return carDetailsModel;
    }

    public String getCity() {
        return city;
    }
}
