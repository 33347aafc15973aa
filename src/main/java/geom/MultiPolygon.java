package geom;

/**
 * A collection of Polygons.
 */
public class MultiPolygon extends GeometryCollection {
    public MultiPolygon(Polygon[] geometries) {
        super(geometries);
    }
}
