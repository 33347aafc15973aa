/*
 * Serves as one shared click listener for many list adapters and a fragment, routing each click to
 * a static handler chosen by an integer type code. Each instance captures the owning object, the
 * row position and the code at construction. onClick later casts target to the class the code
 * selects and passes it, the position and the clicked view on. The code and target must agree,
 * because a mismatch surfaces only as a ClassCastException when the view is clicked, not when the
 * listener is built.
 */
package com.syrizo.agristack.ui.Adapter;

import android.view.View;

import com.syrizo.agristack.ui.main.adapter.AdapterAccountDetails;
import com.syrizo.agristack.ui.main.adapter.AdapterFarmerTypeTaskList;
import com.syrizo.agristack.ui.main.adapter.AdapterSurveySummary;
import com.syrizo.agristack.ui.main.adapter.CropDetailsAdapterList;
import com.syrizo.agristack.ui.main.adapter.CropUtilizeAdapterList;
import com.syrizo.agristack.ui.main.adapter.CultiVatorDetailsList;
import com.syrizo.agristack.ui.main.adapter.DialogPendingDataAdapter;
import com.syrizo.agristack.ui.main.adapter.LanguageAdapter;
import com.syrizo.agristack.ui.main.adapter.SegmentSurveyPendingAdapter;
import com.syrizo.agristack.ui.main.adapter.StatusAdapter;
import com.syrizo.agristack.ui.main.adapter.StatusSegmentAdapter;
import com.syrizo.agristack.ui.main.adapter.SurveyNAPendingAdapter;
import com.syrizo.agristack.ui.main.adapter.SurveyPendingAdapter;
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.AdapterFarmerPerformCropSurvey;
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.AdapterViewCropSurvey;
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.ComplaintDetailAdapter;
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.FarmerComplaintStatusAdapter;
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment;

public final class AdapterItemClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: 0 to 17 map to specific classes, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int type;
    /**
     * Captured when the listener is created and never re-read, so a click reports the position the
     * row had when this listener was made.
     */
    public final int position;
    /**
     * The object whose class must match type; held as Object so one listener class can serve
     * unrelated owners.
     */
    public final Object target;

    public AdapterItemClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    /**
     * Convenience constructor that fixes type 8, the LanguageAdapter branch; here position comes
     * first, unlike in the general constructor.
     */
    public AdapterItemClickListener(int position, LanguageAdapter target) {
        this(target, position, 8);
    }

    @Override
    public final void onClick(View view) {
        // Example: a listener built as (adapter, 3, 4) reaches case 4 and calls
        // CropDetailsAdapterList.onRemoveClicked(adapter, 3, view).
        switch (this.type) {
            case 0:
                AdapterDashboardTaskList.onTaskClicked((AdapterDashboardTaskList) this.target, this.position, view);
                return;
            case 1:
                AdapterAccountDetails.handleItemClick((AdapterAccountDetails) this.target, this.position, view);
                return;
            case 2:
                AdapterFarmerTypeTaskList.handleItemClick((AdapterFarmerTypeTaskList) this.target, this.position, view);
                return;
            case 3:
                AdapterSurveySummary.handleItemClick((AdapterSurveySummary) this.target, this.position, view);
                return;
            case 4:
                CropDetailsAdapterList.onRemoveClicked((CropDetailsAdapterList) this.target, this.position, view);
                return;
            case 5:
                CropUtilizeAdapterList.onRemoveCropClick((CropUtilizeAdapterList) this.target, this.position, view);
                return;
            case 6:
                CultiVatorDetailsList.dispatchListItemClick((CultiVatorDetailsList) this.target, this.position, view);
                return;
            case 7:
                DialogPendingDataAdapter.dispatchItemClick((DialogPendingDataAdapter) this.target, this.position, view);
                return;
            case 8:
                // This handler takes position before target, the reverse of the argument order
                // used by the other branches.
                LanguageAdapter.onRowClick(this.position, (LanguageAdapter) this.target, view);
                return;
            case 9:
                SegmentSurveyPendingAdapter.handleSurveyButtonClick((SegmentSurveyPendingAdapter) this.target, this.position, view);
                return;
            case 10:
                StatusAdapter.handleItemClick((StatusAdapter) this.target, this.position, view);
                return;
            case 11:
                StatusSegmentAdapter.handleItemClick((StatusSegmentAdapter) this.target, this.position, view);
                return;
            case 12:
                SurveyNAPendingAdapter.dispatchItemClick((SurveyNAPendingAdapter) this.target, this.position, view);
                return;
            case 13:
                SurveyPendingAdapter.dispatchItemClick((SurveyPendingAdapter) this.target, this.position, view);
                return;
            case 14:
                AdapterFarmerPerformCropSurvey.bindClickHandler((AdapterFarmerPerformCropSurvey) this.target, this.position, view);
                return;
            case 15:
                AdapterViewCropSurvey.bindClickHandler((AdapterViewCropSurvey) this.target, this.position, view);
                return;
            case 16:
                ComplaintDetailAdapter.onShowImagesClick((ComplaintDetailAdapter) this.target, this.position, view);
                return;
            case 17:
                FarmerComplaintStatusAdapter.onRowClick((FarmerComplaintStatusAdapter) this.target, this.position, view);
                return;
            default:
                // Catches any code outside 0 to 17, so an unexpected code paired with a target
                // that is not a CropDetailsFragment fails here with ClassCastException instead of
                // being ignored.
                CropDetailsFragment.onCropItemClick((CropDetailsFragment) this.target, this.position, view);
                return;
        }
    }
}
