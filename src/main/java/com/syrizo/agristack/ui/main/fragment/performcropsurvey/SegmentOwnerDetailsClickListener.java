/*
 * Forwards a view click to one of two static handlers on the segment owner details fragment, with
 * the stored fragment and the clicked view.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class SegmentOwnerDetailsClickListener implements View.OnClickListener {
    // Chooses which click handler of the fragment is called
    public final int handlerIndex;
    public final SegmentOwnerDetailsFragment fragment;

    public SegmentOwnerDetailsClickListener(SegmentOwnerDetailsFragment segmentOwnerDetailsFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = segmentOwnerDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 reaches the first handler; 1, 2 or a negative index all go to the second.
        switch (handlerIndex) {
            case 0:
                SegmentOwnerDetailsFragment.onViewClicked(fragment, view);
                return;
            default:
                SegmentOwnerDetailsFragment.onSecondViewClicked(fragment, view);
                return;
        }
    }
}
