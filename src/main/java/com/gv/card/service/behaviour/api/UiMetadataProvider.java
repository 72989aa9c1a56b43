package com.gv.card.service.behaviour.api;

/**
 * Texts shown to the user for keys and their raw values.
 *
 */
public interface UiMetadataProvider {

    /**
     * This is the user label for a key.
     */
    String getLabel(String key);

    /**
     * This is the user text for one raw value of that key.
     */
    String getValue(String key, String value);
}
