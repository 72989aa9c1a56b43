/*
 * Drives the manual control feature through the same start wiring as main, recording pushed
 * strings in a list and sending events directly. The tests expect init to push the dashboard info
 * and then its value. A first DISPLAY_WRITE should turn the feature on, a repeat should push
 * nothing, and DISPLAY_CLR should turn it off.
 */
package com.gv.card.service;

import com.gv.card.service.tracker.EventTracker;
import com.gv.card.service.tracker.api.event.client.StatelessEvent;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.gv.card.service.features.manualcontrol.common.ManualControlConstants.DASHBOARD;
import static com.gv.card.service.features.manualcontrol.common.ManualControlConstants.ENABLED;
import static org.junit.Assert.assertEquals;

/**
 * The Manual Control feature's jobs, joined as the card service joins them.
 *
 */
public class CardServiceTest {

    /**
     * Each expected info line appends a status array, whose elements print as
     * "status:message:uiText", as in "[1:OFF:OFF]".
     */
    private static final String INFO = DASHBOARD.info() + " = Manual Control ";

    private final List<String> pushed = new ArrayList<>();
    private final EventTracker events = new EventTracker();

    @Before
    public void start() throws IOException {
        // JUnit builds a fresh instance per test, so each test starts from init's pushes alone.
        CardService.start(events, pushed::add);
    }

    @Test
    public void initPushesDashboardInfoAndValue() {
        assertEquals(Arrays.asList(INFO + "[1:OFF:OFF]", DASHBOARD.name() + " = 0"), pushed);
    }

    @Test
    public void writeTurnsOnOnceAndClearTurnsOff() {
        assertEquals(Arrays.asList(INFO + "[2: On: Enabled]", ENABLED.name() + " = true"), send("DISPLAY_WRITE"));
        // A repeated event is expected to push nothing.
        assertEquals(Collections.emptyList(), send("DISPLAY_WRITE"));
        assertEquals(Arrays.asList(INFO + "[1: Off: Disabled]", ENABLED.name() + " = false"), send("DISPLAY_CLR"));
    }

    @Test
    public void unknownEventPushesNothing() {
        // No observer is registered for this id, so EventTracker.send delivers it nowhere.
        assertEquals(Collections.emptyList(), send("DISPLAY_READ"));
    }

    private List<String> send(String id) {
        // Clearing drops earlier pushes, so the list holds only this event's. The same list is
        // returned, so compare it before the next send.
        pushed.clear();
        events.send(new StatelessEvent(id));
        return pushed;
    }
}
