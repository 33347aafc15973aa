package settings;

/**
 * Supplies the settings that a host loads in the background.
 */
public interface SettingsProvider {
    Settings getSettings();
}
