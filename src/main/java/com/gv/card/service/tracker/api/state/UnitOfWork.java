package com.gv.card.service.tracker.api.state;

import java.util.Collections;
import java.util.List;

/**
 * Keys claimed together; the name only tells the unit apart.
 *
 */
public class UnitOfWork {

    private final List<String> keys;

    /**
     * The name is not kept; only the keys are used.
     */
    public UnitOfWork(String name, List<String> keys) {
        this.keys = keys;
    }

    public UnitOfWork(String key) {
        // This makes a unit holding one key, named after that key.
        this(key, Collections.singletonList(key));
    }

    public List<String> getKeys() {
        return keys;
    }
}
