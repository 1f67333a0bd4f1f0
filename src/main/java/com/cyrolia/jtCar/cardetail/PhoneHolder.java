package com.cyrolia.jtCar.cardetail;

/**
 * EventBus event: the phone that just logged in, or null after logout.
 */
public class PhoneHolder {
    /**
     * Null means logged out; subscribers must check before using it.
     */
    private final String phone;

    public PhoneHolder(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
