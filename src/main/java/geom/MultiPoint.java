package geom;

/**
 * A collection of Points.
 */
public class MultiPoint extends GeometryCollection {
    public MultiPoint(Point[] geometries) {
        super(geometries);
    }
}
