package errors;

import org.locationtech.jts.util.Assert;

/**
 * Reports a state the code should never reach.
 */
public final class Failures {
    private Failures() {
    }

    // Always throws org.locationtech.jts.util.AssertionFailedException.
    public static void fail(String message) {
        Assert.shouldNeverReachHere(message);
    }
}
