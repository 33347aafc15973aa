// Stand-in for Google Maps' Polygon (play-services-maps): a polygon that a GoogleMap keeps, with
// the points, colours, width, tag and clickability the code sets; it draws nothing.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polygon {
    private final String id;
    private final Consumer<Polygon> remover;
    private final List<LatLng> points;
    private boolean clickable;
    private int strokeColor = 0xff000000;
    private int fillColor = 0x00000000;
    private float strokeWidth = 10f;
    private Object tag;

    /** remover takes the polygon off the map that holds it. */
    public Polygon(String id, PolygonOptions options, Consumer<Polygon> remover) {
        this.id = id;
        this.remover = remover;
        points = new ArrayList<>(options.getPoints());
        clickable = options.isClickable();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        remover.accept(this);
    }
}
