/*
 * Switches a manual mode on or off in response to two stateless events, and mirrors that choice
 * into a dashboard status parameter and an enabled flag in shared state. init must run first. It
 * obtains the event registration handler, subscribes to the clear and write ids, claims ownership
 * of the dashboard info and value keys, publishes them with an initial value of 0, and then claims
 * the enabled key. Each matching event then goes through updateDashboardStatus before the enabled
 * flag is set, and postTerminate drops the handler reference.
 */
package com.gv.card.service.features.manualcontrol;

import com.gv.card.service.apis.platform.features.StatelessEventFeature;
import com.gv.card.service.behaviour.api.UiMetadataProvider;
import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.features.common.AbstractFeature;
import com.gv.card.service.features.manualcontrol.common.ManualControlConstants;
import com.gv.card.service.tracker.api.event.client.StatelessEvent;
import com.gv.card.service.tracker.api.event.client.StatelessEventObserver;
import com.gv.card.service.tracker.api.event.client.StatelessEventRegistrationHandler;
import com.gv.card.service.tracker.api.state.UnitOfWork;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;
import com.miranda.icontrol.service.MTParameter;
import com.miranda.icontrol.service.MTStatus;
import com.miranda.icontrol.service.MTStatusInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Function;

import static com.gv.card.service.features.manualcontrol.common.ManualControlConstants.MANUAL_CARD_CONFIG_DISPLAY_CLR;
import static com.gv.card.service.features.manualcontrol.common.ManualControlConstants.MANUAL_CARD_CONFIG_DISPLAY_WRITE;
import static com.gv.card.service.features.manualcontrol.common.ManualControlConstants.OFF;
import static com.gv.card.service.features.manualcontrol.common.ManualControlConstants.ON;

/**
 * Manual Control Feature. Mainly for control Manual card configuration,
 * trigger the handler when value changed in Manual Card Config.
 *
 */
public class ManualControlFeature extends AbstractFeature implements StatelessEventFeature {

    /**
     * Applied once in init, with this feature as the observer, to get the handler that holds the
     * event subscriptions.
     */
    private final Function<StatelessEventObserver, StatelessEventRegistrationHandler> eventHandlerGetter;
    private final UiMetadataProvider uiMetadataProvider;

    private StatelessEventRegistrationHandler eventHandler;

    /**
     * Single-entry status list placed into the dashboard MTStatusInfo in init;
     * updateDashboardStatus only reads and replaces index 0 of the info's status array.
     */
    private final MTStatus[] statuses = new MTStatus[]{new MTStatus("OFF", "OFF", "OFF", 1)};

    public ManualControlFeature(Function<StateObserver, StateHandler> manager
            , Function<StatelessEventObserver, StatelessEventRegistrationHandler> eventHandlerGetter, UiMetadataProvider uiMetadataProvider) {
        super(manager);
        this.eventHandlerGetter = eventHandlerGetter;
        this.uiMetadataProvider = uiMetadataProvider;
    }


    public void init() {
        eventHandler = eventHandlerGetter.apply(this);
        eventHandler.addEventListenerById(MANUAL_CARD_CONFIG_DISPLAY_CLR);
        eventHandler.addEventListenerById(MANUAL_CARD_CONFIG_DISPLAY_WRITE);
        /* registration part */
        RuntimeMessage message = new RuntimeMessage();
        // The dashboard info parameter pairs the label looked up for the dashboard key with the
        // status list; the numeric and boolean arguments are passed through as given.
        message.addParameter(ManualControlConstants.DASHBOARD.info(), new MTParameter(new MTStatusInfo(uiMetadataProvider.getLabel(
                ManualControlConstants.DASHBOARD.name()), statuses), 23, true, 1));
        // Ownership of the info and value keys is requested with FORCE_SET before the message
        // carrying them is set.
        getStateHandler().requestOwnership(Collections.singleton(new UnitOfWork("ManualControlOwnedInfos", Arrays.asList(ManualControlConstants.DASHBOARD.info()))), StateHandler.PushStrategyType.FORCE_SET);
        getStateHandler().requestOwnership(Collections.singleton(new UnitOfWork("ManualControlOwnedValues", Arrays.asList(ManualControlConstants.DASHBOARD.name()))), StateHandler.PushStrategyType.FORCE_SET);
        // The dashboard value starts at 0 while the status list still holds its initial entry.
        message.addParameter(ManualControlConstants.DASHBOARD.name(), 0);
        getStateHandler().set(message);
        // The enabled key is claimed after the initial set and gets no starting value here, so it
        // stays unwritten until the first clear or write event.
        getStateHandler().requestOwnership(new UnitOfWork(ManualControlConstants.ENABLED.name()));
    }


    public void eventReceived(StatelessEvent event) {
        // Clear maps to status 1 with Off and enabled false, write maps to status 2 with On and
        // enabled true; any other event id is ignored.
        if (event.getId().equals(MANUAL_CARD_CONFIG_DISPLAY_CLR)) {
            updateDashboardStatus(false);
            getStateHandler().set(new RuntimeMessage(ManualControlConstants.ENABLED.name(), false));
        } else if (event.getId().equals(MANUAL_CARD_CONFIG_DISPLAY_WRITE)) {
            updateDashboardStatus(true);
            getStateHandler().set(new RuntimeMessage(ManualControlConstants.ENABLED.name(), true));
        }
    }

    private void updateDashboardStatus(boolean manualEnabled) {
        RuntimeMessage message = new RuntimeMessage();
        int status = 0;
        // Both strings start with a space, so text becomes " On" or " Off", and that spaced form
        // is what the change check below compares against.
        String text = " ", uiText = " ";
        if (manualEnabled) {
            status = 2;
            text += ON;
            uiText += uiMetadataProvider.getValue(ManualControlConstants.DASHBOARD.name(), ON);
        } else {
            status = 1;
            text += OFF;
            uiText += uiMetadataProvider.getValue(ManualControlConstants.DASHBOARD.name(), OFF);
        }

        // Reads back the info set in init; if it is missing, or is not an MTParameter wrapping an
        // MTStatusInfo, nothing is added and an empty message is set.
        final Object object = getStateHandler().get(ManualControlConstants.DASHBOARD.info());
        if ((null != object) && (object instanceof MTParameter)) {
            final MTParameter parameter = (MTParameter) object;
            if (parameter.getValue() instanceof MTStatusInfo) {
                final MTStatusInfo info = (MTStatusInfo) parameter.getValue();
                // Updates only on a real change, so a second write event in a row adds nothing;
                // the entry is replaced inside the existing info object, and that same object is
                // sent.
                if (info.status[0].status != status || !info.status[0].message.equals(text)) {
                    info.status[0] = new MTStatus(text, status, uiText);
                    message.addParameter(ManualControlConstants.DASHBOARD.info(), object);
                }
            }
        }

        // Runs even when nothing was added to the message.
        getStateHandler().set(message);

    }

    @Override
    public void postTerminate() {
        super.postTerminate();
        // Drops the handler obtained in init, so a new init call would fetch and register a fresh
        // one.
        eventHandler = null;
    }

    public String getInfo() {
        return "ManualControlFeature";
    }
}
