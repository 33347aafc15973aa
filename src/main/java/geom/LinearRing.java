package geom;

import coords.CoordinateSequence;

/**
 * A closed line string: its last coordinate equals its first.
 */
public class LinearRing extends LineString {
    public LinearRing(CoordinateSequence coordinates) {
        super(coordinates);
    }
}
