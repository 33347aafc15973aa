/*
 * Handles item taps in the crop details screen's dropdown lists. Each tap is forwarded, together
 * with the fragment, a CropVarietyAdapter and the screen's binding, to one of three static
 * CropDetailsFragment handlers.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;
import android.widget.AdapterView;

import com.syrizo.agristack.databinding.FragmentAddCropPerformSurveyBinding;
import com.syrizo.agristack.ui.main.adapter.CropVarietyAdapter;

public final class CropVarietyItemClickListener implements AdapterView.OnItemClickListener {
    public final CropVarietyAdapter adapter;
    public final FragmentAddCropPerformSurveyBinding binding;
    public final CropDetailsFragment fragment;
    /**
     * Selects the variety handler for 0, the crop handler for 1, and the season handler for
     * anything else. The same adapter field is passed to all three handlers.
     */
    public final int classId;

    public CropVarietyItemClickListener(CropDetailsFragment fragment, CropVarietyAdapter adapter, FragmentAddCropPerformSurveyBinding binding, int i) {
        this.classId = i;
        this.fragment = fragment;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Position i and row id j come straight from AdapterView and are forwarded unchanged. Any
        // mapping from position to a data item therefore happens inside the handlers.
        switch (this.classId) {
            case 0:
                CropDetailsFragment.onVarietyItemClick(this.fragment, this.adapter, this.binding, adapterView, view, i, j);
                return;
            case 1:
                CropDetailsFragment.onCropItemClick(this.fragment, this.adapter, this.binding, adapterView, view, i, j);
                return;
            default:
                CropDetailsFragment.onSeasonItemClick(this.fragment, this.adapter, this.binding, adapterView, view, i, j);
                return;
        }
    }
}
