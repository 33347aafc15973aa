package lifecycle;

/**
 * Called when the system asks the app to give back memory (a ComponentCallbacks2 level).
 */
public interface LifecycleHook {
    void onTrimMemory(int level);
}
