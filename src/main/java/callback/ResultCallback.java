package callback;

/**
 * Marker interface; it declares no members.
 */
public interface ResultCallback {
}
