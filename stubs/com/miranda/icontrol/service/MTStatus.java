package com.miranda.icontrol.service;

/**
 * Stand-in for the control system's status type: a status code, its message and its user text.
 *
 */
public class MTStatus {

    public int status;
    public String message;
    private final String uiText;

    public MTStatus(String message, String name, String uiText, int status) {
        this(message, status, uiText);
    }

    public MTStatus(String message, int status, String uiText) {
        this.message = message;
        this.status = status;
        this.uiText = uiText;
    }

    public String toString() {
        return status + ":" + message + ":" + uiText;
    }
}
