package components;

import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/**
 * A registered component: its optional name, the interfaces it provides, what it depends on, when
 * it is created (instantiation), its type, the factory that creates it and the interfaces it
 * publishes.
 */
public final class RegisteredComponent {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set publishedInterfaces;

    public RegisteredComponent(String name, Set providedInterfaces, Set dependencies, int instantiation, int type, ComponentFactory factory, Set publishedInterfaces) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedInterfaces = publishedInterfaces;
    }
}
