package engine;

import androidx.core.util.Pools;

/**
 * Thread-safe pool of reusable objects, keeping up to 20 of them.
 */
public class ObjectPool extends Pools.SynchronizedPool<Object> {
    public ObjectPool() {
        super(20);
    }
}
