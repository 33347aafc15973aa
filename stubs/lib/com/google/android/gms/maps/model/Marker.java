// Stand-in for Google Maps' Marker (play-services-maps): a marker that a GoogleMap keeps; it draws
// nothing.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final String id;
    private final MarkerOptions options;
    private final Consumer<Marker> remover;
    private final LatLng position;
    private boolean infoWindowShown;

    /** remover takes the marker off the map that holds it. */
    public Marker(String id, MarkerOptions options, Consumer<Marker> remover) {
        this.id = id;
        this.options = options;
        this.remover = remover;
        position = options.getPosition();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        remover.accept(this);
    }
}
