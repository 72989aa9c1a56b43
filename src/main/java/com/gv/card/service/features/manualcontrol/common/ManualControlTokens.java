/*
 * Tokens naming the manual control keys; tokenName returns the stored name, and equalsName matches
 * it exactly, so "Enabled" matches ENABLED but "enabled" does not.
 */
package com.gv.card.service.features.manualcontrol.common;

import com.gv.card.service.commons.key.Token;

/**
 * Manual control tokens.
 *
 */
public enum ManualControlTokens implements Token {

    ENABLED("Enabled"),
    DASHBOARD("Dashboard");

    private String token;

    ManualControlTokens(String token) {
        this.token = token;
    }

    public String tokenName() {
        return token;
    }

    public boolean equalsName(String otherName) {
        return token.equals(otherName);
    }
}
