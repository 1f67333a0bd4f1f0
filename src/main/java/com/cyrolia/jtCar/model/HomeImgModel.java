package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

/**
 * One banner of the home page: its image, and either a web page or a car that a tap opens.
 */
public class HomeImgModel extends BaseModel {
    private String img_url;
    /**
     * car_id and func_id are read together for the car a tap opens; both are 0 when absent.
     */
    private int car_id;
    private int func_id;
    private String html_url;
    private String title;

    /**
     * Passed through toNormalImgUrl on every read; the stored value stays raw.
     */
    public String getImg_url() {
        return toNormalImgUrl(img_url);
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public int getFunc_id() {
        return func_id;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    public String getHtml_url() {
        return html_url;
    }

    public void setHtml_url(String html_url) {
        this.html_url = html_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
