/*
 * A line over a coordinate sequence; it is empty when the sequence holds no coordinates.
 */
package geom;

import coords.CoordinateSequence;

/**
 * A line through a sequence of coordinates.
 */
public class LineString extends Geometry {
    public final CoordinateSequence coordinates;

    public LineString(CoordinateSequence coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public boolean isEmpty() {
        return coordinates.coordinates.length == 0;
    }
}
