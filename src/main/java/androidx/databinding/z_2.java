package androidx.databinding;

import java.lang.ref.ReferenceQueue;

/**
 * Weak reference from an observed field to its binding: the binding can be collected while the
 * observable still holds the listener.
 */
public final class z_2 extends WeakListener<Observable> {
    z_2(y_2 binding, int localFieldId, ObservableReference<Observable> observable, ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(binding, localFieldId, observable, referenceQueue);
    }
}
