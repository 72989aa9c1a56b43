package com.gv.card.service.tracker.api.event.client;

/**
 * Registers its observer for events by id.
 *
 */
public interface StatelessEventRegistrationHandler {

    /**
     * Each call adds one more registration, even when the id repeats.
     */
    void addEventListenerById(String id);
}
