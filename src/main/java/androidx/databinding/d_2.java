package androidx.databinding;

import java.lang.ref.ReferenceQueue;

/**
 * Creates the weak listener through which a binding observes one of its fields.
 */
public interface d_2 {
    z_2 i(y_2 binding, int localFieldId, ReferenceQueue referenceQueue);
}
