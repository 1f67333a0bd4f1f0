package com.cyrolia.jtCar.model;

import com.cyrolia.jtCar.model.base.BaseModel;

/**
 * Reply of the version check: result 1 means a newer version exists; content is HTML.
 */
public class UpdateModel extends BaseModel {
    /**
     * Stays 0 if never set, which is not the newer-version value.
     */
    private int result;
    private String version;
    private String content;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
