package input;

/**
 * The batch edit calls of an input connection (android.view.inputmethod.InputConnection has the
 * same two methods): edits between them reach the editor as one change.
 */
public interface BatchEditConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
