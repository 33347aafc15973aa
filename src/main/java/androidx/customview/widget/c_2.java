package androidx.customview.widget;

/**
 * Marker interface; it declares no members.
 */
public interface c_2 {
}
