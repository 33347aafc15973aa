package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import java.util.Map;

/**
 * The index order is the reverse of the utilized area callback. Here 0 expects a Map and any other
 * index expects a c.a_2.
 */
public final class CropSurveyVacantAreaCallback implements c.b_2 {
    // Chooses which result handler of the screen is called
    public final int handlerIndex;
    public final CropSurveyVacantAreadetails areadetails;

    public CropSurveyVacantAreaCallback(CropSurveyVacantAreadetails cropSurveyVacantAreadetails, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.areadetails = cropSurveyVacantAreadetails;
    }

    @Override
    public final void a(Object result) {
        // A result of the wrong type for the index throws ClassCastException when it is cast.
        switch (handlerIndex) {
            case 0:
                CropSurveyVacantAreadetails.handlePermissionResult(areadetails, (Map) result);
                return;
            default:
                CropSurveyVacantAreadetails.onResultReceived(areadetails, (c.a_2) result);
                return;
        }
    }
}
