package app.core;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/**
 * Holds a {@link ColorStateList} together with a {@link Configuration}.
 */
public class ConfigSnapshot {

    public final ColorStateList colors;
    public final Configuration configuration;

    public ConfigSnapshot(final ColorStateList colors, final Configuration configuration) {
        this.colors = colors;
        this.configuration = configuration;
    }
}
