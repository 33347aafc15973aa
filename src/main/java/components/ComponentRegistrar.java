package components;

import java.util.List;

/**
 * Hands out the components that a library registers.
 */
public interface ComponentRegistrar {
    List<RegisteredComponent> getComponents();
}
