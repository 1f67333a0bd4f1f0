/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.cyrolia.jtCar.model.personal;

public class UserImp {

}
