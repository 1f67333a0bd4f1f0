/*
 * Bundles the home page reply as three lists: banners, cars and share texts, each kept as the
 * server sent it. Of the properties declared here, only Car.getUrl passes through the base class's
 * toNormalImgUrl; the others return their stored values unchanged. A list is null when the reply
 * omits it.
 */
package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

import java.util.List;

/**
 * Home page reply: the banners, the rent-to-buy cars and the share texts of the four services.
 */
public class HomePageModel extends BaseModel {
    /**
     * Null until set; a reply without this key leaves it null, so callers must check before
     * iterating.
     */
    private List<HomeImgModel> imgList;
    private List<Car> carList;
    private List<Share> shareUrls;

    public List<HomeImgModel> getImgList() {
        return imgList;
    }

    public void setImgList(List<HomeImgModel> imgList) {
        this.imgList = imgList;
    }

    public List<Car> getCarList() {
        return carList;
    }

    public void setCarList(List<Car> carList) {
        this.carList = carList;
    }

    public List<Share> getShareUrls() {
        return shareUrls;
    }

    public void setShareUrls(List<Share> shareUrls) {
        this.shareUrls = shareUrls;
    }

    /**
     * A non-static inner class; it repeats HomeImgModel's car_id and func_id pair, next to the
     * name, the price figures and an image.
     */
    public class Car {
        private int car_id;
        private int func_id;
        private String car_name;
        /**
         * rent and timelimit are whole numbers; any unit or formatting is left to the code that
         * shows them.
         */
        private int rent;
        private int timelimit;
        private String url;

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

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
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

        /**
         * toNormalImgUrl runs on every call, while setUrl stores the raw text.
         */
        public String getUrl() {
            return toNormalImgUrl(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Share text of one service: id 1 the app, 2 long rent, 3 collaboration, 4 franchise.
     */
    public class Share {
        /**
         * The id, not the position in shareUrls, tells which service an entry is for; nothing here
         * checks the order of the list.
         */
        private int id;
        private String title;
        private String content;
        private String shareUrl;
        private String imgUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Returned raw, unlike Car.getUrl; no image URL helper is applied here.
         */
        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
