package com.gv.card.service.commons.key;

/**
 * Builds keys named filter, instance when given, and token, joined by dots.
 *
 */
public class KeyWorker {

    private final String prefix;

    private KeyWorker(String prefix) {
        this.prefix = prefix;
    }

    public static KeyWorker filter(Filter filter, String instance) {
        // A null instance adds nothing: filter "f", instance "2" and token "t" give "f.2.t", while
        // a null instance gives "f.t".
        return new KeyWorker(filter.filterName() + (instance == null ? "" : "." + instance));
    }

    public Key token(Token token) {
        return new Key(prefix + "." + token.tokenName());
    }
}
