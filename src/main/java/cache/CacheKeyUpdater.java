package cache;

import java.security.MessageDigest;

/**
 * Adds an option's value to the digest of a disk cache key.
 */
public interface CacheKeyUpdater {
    void updateDiskKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
