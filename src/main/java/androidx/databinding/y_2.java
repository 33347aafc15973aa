package androidx.databinding;

import android.view.View;

/**
 * A data binding whose observed fields are watched through the weak listeners of {@link d_2}.
 */
public abstract class y_2 extends ViewDataBinding {
    protected y_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
