/*
 * Wraps the user's join orders; each entry holds only its start and end.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

/**
 * The user's join orders. Field names follow the server's JSON keys.
 */
public class MineOrderJoinModel extends BaseModel {

    private List<Order> orderList;

    public List<Order> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Order> orderList) {
        this.orderList = orderList;
    }

    public class Order {
        /**
         * Both are stored and returned as the server sent them. Unlike the apply times in the
         * apply models, no toNormalTime is applied, and nothing checks that the start comes before
         * the end.
         */
        private String order_start;
        private String order_end;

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
