package geom;

/**
 * A list of geometries; empty when every member is empty.
 */
public class GeometryCollection extends Geometry {
    public final Geometry[] geometries;

    public GeometryCollection(Geometry[] geometries) {
        this.geometries = geometries;
    }

    @Override
    public boolean isEmpty() {
        for (Geometry geometry : geometries) {
            if (!geometry.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
