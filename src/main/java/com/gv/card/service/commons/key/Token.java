package com.gv.card.service.commons.key;

/**
 * The last part of a key's name.
 *
 */
public interface Token {

    /**
     * KeyWorker joins this to the rest of the key with a dot.
     */
    String tokenName();
}
