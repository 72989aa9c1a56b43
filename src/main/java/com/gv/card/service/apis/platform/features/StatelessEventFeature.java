package com.gv.card.service.apis.platform.features;

import com.gv.card.service.tracker.api.event.client.StatelessEventObserver;

/**
 * A feature that listens for stateless events.
 *
 */
public interface StatelessEventFeature extends StatelessEventObserver {
}
