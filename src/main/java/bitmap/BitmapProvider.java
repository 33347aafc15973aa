package bitmap;

/**
 * Takes back a resource (bitmap or buffer) that a decoder no longer needs.
 */
public interface BitmapProvider {
    void release(Object resource);
}
