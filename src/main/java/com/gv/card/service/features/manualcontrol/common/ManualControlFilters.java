/*
 * Key filters for manual control; filterName joins the shared PREFIX to the constant's own name,
 * so MANUAL_CONTROL yields "ManualControlFeature-ManualControl".
 */
package com.gv.card.service.features.manualcontrol.common;

import com.gv.card.service.commons.key.Filter;

/**
 * ManualControl filters.
 *
 */
public enum ManualControlFilters implements Filter {

    MANUAL_CONTROL("ManualControl");

    public static final String PREFIX = "ManualControlFeature-";
    private String filter;

    ManualControlFilters(String filter) {
        this.filter = filter;
    }

    public String filterName() {
        return PREFIX + filter;
    }

}
