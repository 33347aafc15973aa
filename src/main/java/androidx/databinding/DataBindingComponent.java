package androidx.databinding;

/**
 * The app's binding component type, which the data binding compiler normally generates. The app
 * has no binding adapters that need a component instance, so it declares no members.
 */
public interface DataBindingComponent {
}
