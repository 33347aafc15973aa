package androidx.databinding;

/**
 * The component that data binding hands to binding adapters. The app declares no binding adapters
 * with instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
