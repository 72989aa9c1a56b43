/*
 * Collects key/value parameters in a LinkedHashMap, so getParameters iterates in insertion order;
 * re-adding a key replaces its value but keeps its first position. The live map is returned, not a
 * copy.
 */
package com.gv.card.service.commons.message;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters by key, kept in the order added.
 *
 */
public class RuntimeMessage {

    private final Map<String, Object> parameters = new LinkedHashMap<>();

    public RuntimeMessage() {
    }

    public RuntimeMessage(String key, Object value) {
        addParameter(key, value);
    }

    public void addParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }
}
