package com.gv.card.service.commons.key;

/**
 * The first part of a key's name.
 *
 */
public interface Filter {

    /**
     * KeyWorker adds the instance and the token after this, joined by dots.
     */
    String filterName();
}
