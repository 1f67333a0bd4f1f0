/*
 * Wraps the user's rent-to-buy orders: the car's image and name, the down payment, the rent, the
 * term, a remark and the order period. Only the image passes through a base-class helper.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

/**
 * The user's rent-to-buy orders. Field names follow the server's JSON keys.
 */
public class MineOrderRentToBuyModel extends BaseModel {

    private List<Order> orderList;

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public class Order {
        private String url;
        private String car_name;
        /**
         * firstpay, rent and timelimit are separate whole numbers, and nothing in this class
         * combines them.
         */
        private int firstpay;
        private int rent;
        private int timelimit;
        private String order_remark;
        private String order_start;
        private String order_end;

        public String getUrl() {
            // toNormalImgUrl runs on every read, so setUrl followed by getUrl may give a different
            // string than the one set.
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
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

        public int getTimelimit() {
            return timelimit;
        }

        public void setTimelimit(int timelimit) {
            this.timelimit = timelimit;
        }

        public String getOrder_remark() {
            return order_remark;
        }

        public void setOrder_remark(String order_remark) {
            this.order_remark = order_remark;
        }

        /**
         * order_start and order_end are returned raw, with no toNormalTime, unlike the times in
         * the apply models.
         */
        public String getOrder_start() {
            return order_start;
        }

        public void setOrder_start(String order_start) {
            this.order_start = order_start;
        }

        public String getOrder_end() {
            return order_end;
        }

        public void setOrder_end(String order_end) {
            this.order_end = order_end;
        }
    }
}
