/*
 * Click listener shared by three screens. The id picks the handler and decides what the stored
 * target is cast to: a CropDetailsFragment_ViewPager, a Dialog or a DisasterSurveyConductFragment.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.app.Dialog;
import android.view.View;

public final class ContextMenuClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * The declared type is one that all three target kinds implement. A target that does not match
     * its id's cast throws ClassCastException when clicked.
     */
    public final View.OnCreateContextMenuListener target;

    public ContextMenuClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.classId = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                CropDetailsFragment_ViewPager.onBackButtonClick((CropDetailsFragment_ViewPager) this.target, view);
                return;
            case 1:
                CropSurveyMap.onCloseDialogClick((Dialog) this.target, view);
                return;
            default:
                DisasterSurveyConductFragment.onBackClicked((DisasterSurveyConductFragment) this.target, view);
                return;
        }
    }
}
