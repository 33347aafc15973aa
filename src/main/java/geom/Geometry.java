package geom;

/**
 * A shape made of coordinates.
 */
public abstract class Geometry {
    public abstract boolean isEmpty();
}
