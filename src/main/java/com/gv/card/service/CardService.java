/*
 * Wires a ManualControlFeature to an EventTracker for incoming event ids and to a StateTracker
 * whose pushes reach a consumer as "key = value" strings. main sends each trimmed standard-input
 * line as a StatelessEvent until end of input, then calls postTerminate. start is shared with the
 * test, so both wire the feature the same way.
 */
package com.gv.card.service;

import com.gv.card.service.behaviour.ResourceUiMetadataProvider;
import com.gv.card.service.features.manualcontrol.ManualControlFeature;
import com.gv.card.service.tracker.EventTracker;
import com.gv.card.service.tracker.StateTracker;
import com.gv.card.service.tracker.api.event.client.StatelessEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.Consumer;

/**
 * Card service start: event ids are read from standard input, pushed values printed on standard output.
 *
 */
public class CardService {

    public static void main(String[] args) throws IOException {
        EventTracker events = new EventTracker();
        ManualControlFeature feature = start(events, System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Trimming keeps surrounding spaces out of the id; an id with no registered observer
            // is dropped by EventTracker.send.
            events.send(new StatelessEvent(line.trim()));
        }
        feature.postTerminate();
    }

    static ManualControlFeature start(EventTracker events, Consumer<String> out) throws IOException {
        // A push of key k with value 0 reaches out as "k = 0".
        ManualControlFeature feature = new ManualControlFeature(
                new StateTracker((key, value) -> out.accept(key + " = " + value)), events, new ResourceUiMetadataProvider());
        feature.init();
        return feature;
    }
}
