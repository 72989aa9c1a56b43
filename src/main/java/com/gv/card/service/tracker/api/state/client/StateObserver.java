package com.gv.card.service.tracker.api.state.client;

/**
 * A client of the card's state.
 *
 */
public interface StateObserver {
}
