// Stand-in for Google Play services' LocationRequest (play-services-location): how often and how
// precisely FusedLocationProviderClient asks Android's LocationManager for locations.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int priority;
    private long interval;
    private long fastestInterval;
    private long maxUpdateDelay;
    private boolean waitForAccurateLocation;

    private LocationRequest(int priority, long interval, long fastestInterval) {
        this.priority = priority;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
    }

    /** The old default request: balanced power, every hour, at most every ten minutes. */
    public static LocationRequest create() {
        return new LocationRequest(PRIORITY_BALANCED_POWER_ACCURACY, 3600000L, 600000L);
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setPriority(int priority) {
        // Any int is stored unchecked here, while the real setPriority throws
        // IllegalArgumentException for a value that is not one of the priority constants.
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * A negative interval is kept as is in this stub; the real request rejects it with
     * IllegalArgumentException.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public static final class Builder {
        private final LocationRequest request;

        public Builder(int priority, long intervalMillis) {
            request = new LocationRequest(priority, intervalMillis, intervalMillis);
        }

        public Builder setWaitForAccurateLocation(boolean wait) {
            request.waitForAccurateLocation = wait;
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            request.fastestInterval = millis;
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long millis) {
            request.maxUpdateDelay = millis;
            return this;
        }

        public LocationRequest build() {
            LocationRequest built = new LocationRequest(request.priority, request.interval, request.fastestInterval);
            built.maxUpdateDelay = request.maxUpdateDelay;
            built.waitForAccurateLocation = request.waitForAccurateLocation;
            return built;
        }
    }
}
