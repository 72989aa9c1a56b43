package com.gv.card.service.tracker.api.event.client;

/**
 * Receives the stateless events it is registered for.
 *
 */
public interface StatelessEventObserver {

    /**
     * This is called once per registration of the event's id.
     */
    void eventReceived(StatelessEvent event);
}
