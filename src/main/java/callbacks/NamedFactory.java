package callbacks;

import android.os.Trace;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import components.RegisteredComponent;

/**
 * Creates a named component with its own factory, inside a trace section named after it.
 */
public final class NamedFactory implements ComponentFactory<Object> {
    public final String name;
    public final RegisteredComponent component;

    // kind 9 is the traced factory of a named component.
    public NamedFactory(int kind, String name, RegisteredComponent component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        Trace.beginSection(name);
        try {
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
