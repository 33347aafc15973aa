package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor service shared by background tasks; its thread starts with the first task.
 */
public final class FocusChangeListener {
    public static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private FocusChangeListener() {
    }
}
