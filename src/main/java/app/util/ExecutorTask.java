/*
 * When enabled, call() builds a task from the host and settings provider and hands it to the
 * host's executor, paired with a TaskCompletionSource; it never blocks and always returns null.
 */
package app.util;

import callbacks.SurveyClickListener;

import com.google.android.gms.tasks.TaskCompletionSource;

import core.AutoCompleteFocusListener;
import core.FocusChangeListener;
import core.SegmentResponseObserver;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import settings.SettingsProvider;

public final class ExecutorTask implements Callable {
    public final boolean enabled;
    public final SegmentResponseObserver host;
    public final SettingsProvider listener;

    public ExecutorTask(boolean enabled, SegmentResponseObserver host, SettingsProvider listener) {
        this.enabled = enabled;
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        // With enabled false nothing is built or scheduled.
        if (this.enabled) {
            SegmentResponseObserver host = this.host;
            SettingsProvider listener = this.listener;
            AutoCompleteFocusListener task = new AutoCompleteFocusListener(2, host, listener);
            ExecutorService executorService = FocusChangeListener.executorService;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The task is run on the host's executor and completes the source when done.
            Executor executor = host.executor;
            // Only queues the wrapper; call() returns without waiting for the task.
            executor.execute(new SurveyClickListener(task, executor, taskCompletionSource, 3));
            taskCompletionSource.getTask();
        }
        return null;
    }
}
