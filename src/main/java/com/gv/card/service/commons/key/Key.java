package com.gv.card.service.commons.key;

/**
 * A state key: its name, and the name of its status info.
 *
 */
public class Key {

    private final String name;

    /**
     * Package-private, so code outside this package gets keys through KeyWorker.
     */
    Key(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    /**
     * For example, the name "f.t" gives "f.t.info".
     */
    public String info() {
        return name + ".info";
    }
}
