package callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;

import core.AutoCompleteFocusListener;

import java.util.concurrent.Executor;

/**
 * Runs a task (on the executor it was handed to) and completes the source with the task's result,
 * or with the exception it threw.
 */
public final class SurveyClickListener implements Runnable {
    public final AutoCompleteFocusListener task;
    public final Executor executor;
    public final TaskCompletionSource taskCompletionSource;

    // kind 3 is the run-and-complete step.
    public SurveyClickListener(AutoCompleteFocusListener task, Executor executor, TaskCompletionSource taskCompletionSource, int kind) {
        this.task = task;
        this.executor = executor;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void run() {
        try {
            taskCompletionSource.setResult(task.call());
        } catch (Exception e) {
            taskCompletionSource.setException(e);
        }
    }
}
