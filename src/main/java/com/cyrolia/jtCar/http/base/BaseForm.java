/*
 * Builds a JSON object by putting typed values into a fastjson JSONObject. toJson returns the
 * object's string form, which is its JSON text.
 */
package com.cyrolia.jtCar.http.base;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.cyrolia.jtCar.model.base.IJsonable;

public class BaseForm extends JSONObject implements IJsonable {
	@Override
	public String toJson() {
		return this.toString();
	}

	/**
	 * Each addParam puts the value under key and returns this, so calls can be chained; reusing a
	 * key replaces the earlier value.
	 */
	public BaseForm addParam(String key, double value) throws JSONException {
		put(key, value);
		return this;
	}

	public BaseForm addParam(String key, float value) throws JSONException {
		put(key, value);
		return this;
	}

	public BaseForm addParam(String key, int value) throws JSONException {
		put(key, value);
		return this;
	}

	public BaseForm addParam(String key, long value) throws JSONException {
		put(key, value);
		return this;
	}

	public BaseForm addParam(String key, String value) throws JSONException {
		put(key, value);
		return this;
	}

	public BaseForm addParam(String key, boolean value) throws JSONException {
		put(key, value);
		return this;
	}

	/**
	 * The value is stored as a nested object under key, not as a string.
	 */
	public BaseForm addParam(String key,JSONObject value) throws JSONException {
		put(key, value);
		return this;
	}
}
