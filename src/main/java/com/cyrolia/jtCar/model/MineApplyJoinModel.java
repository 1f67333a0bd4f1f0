/*
 * Wraps the list of join applications; each entry keeps only its apply time.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

/**
 * The user's join applications. Field names follow the server's JSON keys.
 */
public class MineApplyJoinModel extends BaseModel {

    private List<Apply> applyList;

    public List<Apply> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<Apply> applyList) {
        this.applyList = applyList;
    }

    public class Apply {
        private String apply_time;

        public String getApply_time() {
            // Passes the stored time through the base class's toNormalTime on every read; the
            // setter keeps the server's text.
            return toNormalTime(apply_time);
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }
    }
}
