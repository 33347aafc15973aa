package geom;

import coords.CoordinateSequence;

/**
 * A single position; empty when its sequence holds no coordinate.
 */
public class Point extends Geometry {
    public final CoordinateSequence coordinates;

    public Point(CoordinateSequence coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public boolean isEmpty() {
        return coordinates.coordinates.length == 0;
    }
}
