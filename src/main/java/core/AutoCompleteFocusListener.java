package core;

import java.util.concurrent.Callable;

import settings.Settings;
import settings.SettingsProvider;

/**
 * Background task: the host loads its settings from the provider.
 */
public final class AutoCompleteFocusListener implements Callable<Settings> {
    public final SegmentResponseObserver host;
    public final SettingsProvider provider;

    // kind 2 is the settings load of a host.
    public AutoCompleteFocusListener(int kind, SegmentResponseObserver host, SettingsProvider provider) {
        this.host = host;
        this.provider = provider;
    }

    @Override
    public Settings call() {
        Settings settings = provider.getSettings();
        host.settings = settings;
        return settings;
    }
}
