package core;

import java.util.concurrent.Executor;

import settings.Settings;

/**
 * Host of background work: the work runs on its executor, and the settings it loads are kept here.
 */
public class SegmentResponseObserver {
    public final Executor executor;
    public volatile Settings settings;

    public SegmentResponseObserver(Executor executor) {
        this.executor = executor;
    }
}
