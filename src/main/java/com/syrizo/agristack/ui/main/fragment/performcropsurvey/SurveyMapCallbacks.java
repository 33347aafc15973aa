/*
 * Bundles three unrelated callback interfaces in one class: tab titling for the crop details
 * pager, map taps that add a point, and task failures from the segment map or survey summary
 * screens. Each callback casts the untyped target to what its handler needs.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SurveyMapCallbacks implements TabLayoutMediator.TabConfigurationStrategy, GoogleMap.OnMapClickListener, OnFailureListener {
    public final int classId;
    /**
     * Its type depends on which callback is in use: a String array for tab titles, a
     * CropSurveyAddPointOnMap for map clicks, and a fragment for failures.
     */
    public final Object target;

    public SurveyMapCallbacks(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // Ignores classId. The position i selects the tab whose title is applied from the array.
        CropDetailsFragment_ViewPager.applyTabTitle((String[]) this.target, tab, i);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // Only id 2 goes to the segment map's location settings failure handler. Every other id is
        // treated as an integrity token failure on the summary screen.
        switch (this.classId) {
            case 2:
                CropSurveySegmentMap.onLocationSettingsFailure((CropSurveySegmentMap) this.target, exc);
                return;
            default:
                SurveySummaryFragment.onIntegrityTokenFailure((SurveySummaryFragment) this.target, exc);
                return;
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public void onMapClick(LatLng latLng) {
        // Also ignores classId. Each tapped LatLng is handed to addPointMarker on the target
        // screen.
        CropSurveyAddPointOnMap.Companion.addPointMarker((CropSurveyAddPointOnMap) this.target, latLng);
    }
}
