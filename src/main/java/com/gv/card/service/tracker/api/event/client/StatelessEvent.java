package com.gv.card.service.tracker.api.event.client;

/**
 * An event sent to the card, known by its id.
 *
 */
public class StatelessEvent {

    private final String id;

    /**
     * The id must equal a registered id exactly; main trims it first.
     */
    public StatelessEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
