package geom;

/**
 * A collection of LineStrings.
 */
public class MultiLineString extends GeometryCollection {
    public MultiLineString(LineString[] geometries) {
        super(geometries);
    }
}
