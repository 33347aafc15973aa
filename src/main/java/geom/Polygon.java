package geom;

/**
 * An area bounded by an outer ring (the shell) with optional holes.
 */
public class Polygon extends Geometry {
    public final LinearRing shell;
    public final LinearRing[] holes;

    public Polygon(LinearRing shell, LinearRing[] holes) {
        this.shell = shell;
        this.holes = holes;
    }

    @Override
    public boolean isEmpty() {
        return shell.isEmpty();
    }
}
