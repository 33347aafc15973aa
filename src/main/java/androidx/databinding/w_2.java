package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.ReferenceQueue;

/**
 * Property listener of one observed field: a change of the observable is passed to the binding as
 * a change of that field, as long as the binding is alive and still observes that observable.
 */
public final class w_2 extends Observable.OnPropertyChangedCallback implements ObservableReference<Observable> {
    public final z_2 b;

    // kind 0 is the property listener (an Observable field).
    public w_2(y_2 binding, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue, int kind) {
        this.b = new z_2(binding, localFieldId, this, referenceQueue);
    }

    @Override
    public WeakListener<Observable> getListener() {
        return b;
    }

    @Override
    public void addListener(Observable target) {
        target.addOnPropertyChangedCallback(this);
    }

    @Override
    public void removeListener(Observable target) {
        target.removeOnPropertyChangedCallback(this);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ViewDataBinding binding = b.getBinder();
        if (binding == null || b.getTarget() != sender) {
            return;
        }
        binding.handleFieldChange(b.mLocalFieldId, sender, propertyId);
    }
}
