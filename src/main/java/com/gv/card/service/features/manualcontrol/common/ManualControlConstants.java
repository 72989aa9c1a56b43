package com.gv.card.service.features.manualcontrol.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

/**
 * Constants Class of Manual Control Feature.
 *
 */
public class ManualControlConstants {

    /**
     * Key built from the MANUAL_CONTROL filter and the DASHBOARD token; both its name() and info()
     * forms are used as state keys.
     */
    public static final Key DASHBOARD =
            KeyWorker.filter(ManualControlFilters.MANUAL_CONTROL, null).token(ManualControlTokens.DASHBOARD);

    /**
     * Key whose name() is owned and written by the feature to record whether manual control is on.
     */
    public static final Key ENABLED =
            KeyWorker.filter(ManualControlFilters.MANUAL_CONTROL, null).token(ManualControlTokens.ENABLED);


    /**
     * Raw status text; the label shown to the user comes from the UI metadata provider for these
     * values.
     */
    public static final String OFF = "Off";
    public static final String ON = "On";

    /** The id for the ManualCardConfig CLR event request. */
    public static final String MANUAL_CARD_CONFIG_DISPLAY_CLR = "DISPLAY_CLR";

    /** The id for the ManualCardConfig write event request. */
    public static final String MANUAL_CARD_CONFIG_DISPLAY_WRITE = "DISPLAY_WRITE";

}
