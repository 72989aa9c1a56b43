package com.miranda.icontrol.service;

/**
 * Stand-in for the control system's parameter type: holds the value a key publishes.
 *
 */
public class MTParameter {

    private final Object value;

    public MTParameter(Object value, int type, boolean flag, int count) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
