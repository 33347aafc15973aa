package pool;

/**
 * Creates a new pool.
 */
public interface PoolFactory {
    Object createPool();
}
