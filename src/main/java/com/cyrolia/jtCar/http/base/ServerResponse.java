/*
 * Holds the common fields of a server reply, all as plain strings: code, msg, data, userState and
 * systemTime.
 */
package com.cyrolia.jtCar.http.base;

import com.cyrolia.jtCar.model.base.BaseModel;

public class ServerResponse extends BaseModel {
    /**
     * The fields are public and also have getters and setters, so code can read or write them
     * either way. Because every field is a String, numeric values such as the time are held as
     * text.
     */
    public String userState;
    public  String systemTime;

    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    /**
	  *状态信息
	  */
	public String code;
	  /**
	  *返回文案
	  */
     public  String msg;
      /**
      *信息的具体内容
      */
      public String data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

	  public String getCode() {
		  return code;
	  }
		  
	  public void setCode(String code) {
		  this.code = code;
	  }
		  
	  public String getData() {
		  return data;
	  }
		  
	  public void setData(String data) {
		  this.data = data;
	  }

}
