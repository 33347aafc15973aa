/*
 * Serves two callbacks for MyTaskFragment with one object. A failed Play services task goes to the
 * static onTaskFailure with its exception, and a tapped map polygon goes to the fragment's
 * onMapPolygonClick.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.tasks.OnFailureListener;

public final class MyTaskFailureListener implements OnFailureListener, GoogleMap.OnPolygonClickListener {
    public final MyTaskFragment fragment;

    public MyTaskFailureListener(MyTaskFragment myTaskFragment) {
        this.fragment = myTaskFragment;
    }

    @Override
    public void onFailure(Exception exc) {
        MyTaskFragment.onTaskFailure(this.fragment, exc);
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
        this.fragment.onMapPolygonClick(polygon);
    }
}
