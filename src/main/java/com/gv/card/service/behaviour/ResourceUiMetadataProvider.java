/*
 * Looks up UI texts in a properties resource loaded once at construction. getLabel reads
 * "<key>.label" and getValue reads "<key>.<value>"; both return null when the entry is absent.
 */
package com.gv.card.service.behaviour;

import com.gv.card.service.behaviour.api.UiMetadataProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * UI texts read from ui-metadata.properties: {@code <key>.label} and {@code <key>.<value>}.
 *
 */
public class ResourceUiMetadataProvider implements UiMetadataProvider {

    private final Properties texts = new Properties();

    public ResourceUiMetadataProvider() throws IOException {
        // An I/O failure while loading propagates out of the constructor.
        try (InputStream in = getClass().getResourceAsStream("/ui-metadata.properties")) {
            texts.load(in);
        }
    }

    public String getLabel(String key) {
        return texts.getProperty(key + ".label");
    }

    public String getValue(String key, String value) {
        // getValue("x", "true") reads the entry "x.true".
        return texts.getProperty(key + "." + value);
    }
}
