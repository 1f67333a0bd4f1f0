/*
 * Plain holder of six package-private fields, with only a no-argument constructor.
 */
package com.cyrolia.jtCar.utils;

class CacheInfo {

	int type;

	String path;

	String data;

	int version;

	String status;

	int state;

	public CacheInfo() {
	}

}
