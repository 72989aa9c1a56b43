package com.miranda.icontrol.service;

import java.util.Arrays;

/**
 * Stand-in for the control system's status info type: a label and its statuses.
 *
 */
public class MTStatusInfo {

    public MTStatus[] status;
    private final String label;

    public MTStatusInfo(String label, MTStatus[] status) {
        this.label = label;
        this.status = status;
    }

    public String toString() {
        return label + " " + Arrays.toString(status);
    }
}
