package settings;

import org.json.JSONException;
import org.json.JSONObject;

import time.Clock;

/**
 * Reads settings from their JSON form.
 */
public interface SettingsParser {
    Settings parseSettings(Clock clock, JSONObject json) throws JSONException;
}
