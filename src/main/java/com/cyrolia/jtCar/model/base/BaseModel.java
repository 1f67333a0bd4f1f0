/*
 * Gives each model Gson JSON output over its runtime fields, plus helpers turning stored image
 * paths into full URLs and numeric time strings into text.
 */
package com.cyrolia.jtCar.model.base;

import com.google.gson.Gson;
import com.cyrolia.jtCar.utils.TimeUtils;

public class BaseModel implements IJsonable {

    @Override public String toJson() {
        return new Gson().toJson(this);
    }

    public String toUploadImgUrl(String url) {
        return "http://img.carrental.example/" + url;
    }

    public String toNoUploadImgUrl(String url) {
        return "http://www.carrental.example/admin/images/" + url;
    }

    // Paths starting with "upload" live on the upload image host
    public String toNormalImgUrl(String url) {
        // url must be non-null; only the literal, case-sensitive prefix "upload" is tested.
        return url.startsWith("upload") ? toUploadImgUrl(url) : toNoUploadImgUrl(url);
    }

    public String toNormalTime(String time) {
        // time must parse as a decimal long, or NumberFormatException is thrown.
        return TimeUtils.getTime(Long.parseLong(time));
    }
}
