/*
 * Holds the per-session cap on custom exception events, fixed at construction.
 */
package settings;

/**
 * Per-session limits.
 */
public final class SessionSettings {
    public final int maxCustomExceptionEvents;

    public SessionSettings(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
