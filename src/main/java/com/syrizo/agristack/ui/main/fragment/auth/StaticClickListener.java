/*
 * Forwards a click to a static handler that needs no fragment instance, chosen by kind. Kinds 0 to
 * 2 go to three different ScanAdharCardFragment handlers, and kinds 3 to 6 go to handlers on map,
 * survey and disaster screens. Every other kind goes to the RejectRemarkFragment back handler.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

import com.syrizo.agristack.ui.main.fragment.mytask.AddPointOnMapFragment;
import com.syrizo.agristack.ui.main.fragment.mytask.MyTaskMapFragment;
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyMap;
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.DisasterSurveyConductFragment;
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.RejectRemarkFragment;

// Routes a click to the static handler selected by kind.
public final class StaticClickListener implements View.OnClickListener {
    /**
     * The only state kept; the listener holds no reference to a fragment, so it can be shared
     * between views.
     */
    public final int kind;

    public StaticClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View it) {
        // The handler gets only the clicked view, so it can reach a screen only through that view.
        switch (kind) {
            case 0: ScanAdharCardFragment.doNothingOnClick(it); return;
            case 1: ScanAdharCardFragment.doNothingOnTap(it); return;
            case 2: ScanAdharCardFragment.doNothingOnView(it); return;
            case 3: AddPointOnMapFragment.onNextClick(it); return;
            case 4: MyTaskMapFragment.onCloseClick(it); return;
            case 5: CropSurveyMap.onViewClick(it); return;
            case 6: DisasterSurveyConductFragment.onNextClicked(it); return;
            default: RejectRemarkFragment.onBackClick(it); return;
        }
    }
}
