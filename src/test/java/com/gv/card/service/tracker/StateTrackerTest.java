/*
 * Checks StateTracker against a host that records each pushed value, through one handler applied
 * to a null observer, which apply never reads.
 */
package com.gv.card.service.tracker;

import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.tracker.api.state.UnitOfWork;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The state tracker's ownership and push strategies.
 *
 */
public class StateTrackerTest {

    private final List<Object> pushed = new ArrayList<>();
    private final StateHandler handler = new StateTracker((key, value) -> pushed.add(value)).apply(null);

    @Test
    public void unownedKeyIsNeitherStoredNorPushed() {
        // Without a claim the key is neither stored nor pushed, so get still returns null.
        handler.set(new RuntimeMessage("a", 1));
        assertNull(handler.get("a"));
        assertEquals(Collections.emptyList(), pushed);
    }

    @Test
    public void onChangePushesChangesOnlyAndForceSetPushesAgain() {
        // A single-key unit claimed with the default ON_CHANGE strategy.
        handler.requestOwnership(new UnitOfWork("a"));
        handler.requestOwnership(Collections.singleton(new UnitOfWork("b")), StateHandler.PushStrategyType.FORCE_SET);
        for (int value : new int[]{1, 1, 2}) {
            handler.set(new RuntimeMessage("a", value));
            handler.set(new RuntimeMessage("b", 7));
        }
        // Pass one pushes 1 and 7. Pass two skips the unchanged 1 but pushes 7 again under
        // FORCE_SET. Pass three pushes 2 and 7.
        assertEquals(Arrays.asList(1, 7, 7, 2, 7), pushed);
        assertEquals(2, handler.get("a"));
    }
}
