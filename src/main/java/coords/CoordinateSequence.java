package coords;

import org.locationtech.jts.geom.Coordinate;

/**
 * The coordinates of a geometry, with how many ordinates each has (dimension) and how many of those
 * are measures (M).
 */
public final class CoordinateSequence {
    public final Coordinate[] coordinates;
    public final int dimension;
    public final int measures;

    public CoordinateSequence(Coordinate[] coordinates, int dimension, int measures) {
        this.coordinates = coordinates;
        this.dimension = dimension;
        this.measures = measures;
    }
}
