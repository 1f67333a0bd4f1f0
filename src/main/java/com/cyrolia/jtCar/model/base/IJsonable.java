/*
 * Contract for objects that render themselves as a JSON string.
 */
package com.cyrolia.jtCar.model.base;

public interface IJsonable {
    String toJson();
}
