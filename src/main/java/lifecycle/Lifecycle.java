package lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Tells listeners about the start and stop of what they are tied to.
 */
public interface Lifecycle {
    void start(LifecycleListener listener);

    void stop(LifecycleListener listener);
}
