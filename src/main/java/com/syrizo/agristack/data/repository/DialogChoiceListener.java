/*
 * Routes a click on an Android dialog button to one of many static handlers across the login,
 * splash, dashboard, profile, farmer and crop-survey screens. The handler is chosen by an integer
 * code fixed when the listener is built. One class can therefore serve as the
 * DialogInterface.OnClickListener for every such dialog. A caller creates it with the code of the
 * handler it wants and gives it to the dialog. When a button is pressed, the dialog and the button
 * index are passed unchanged to that handler.
 */
package com.syrizo.agristack.data.repository;

import android.content.DialogInterface;

import com.syrizo.agristack.ui.main.fragment.auth.LogInFragment;
import com.syrizo.agristack.ui.main.fragment.dashboard.HomeDashBoardFragment;
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment;
import com.syrizo.agristack.ui.main.fragment.dashboard.PerformSegmentFragment;
import com.syrizo.agristack.ui.main.fragment.dashboard.PersonalDetailProfileFragment;
import com.syrizo.agristack.ui.main.fragment.dashboard.ProfileFragment;
import com.syrizo.agristack.ui.main.fragment.farmer.FirstSurveyFragment;
import com.syrizo.agristack.ui.main.fragment.farmer.RaisedObjectionFragment;
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment;
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyHarvestedAreadetails;
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyMap;
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyOwnerDetailsFragment;
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveySegmentMap;
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyTreesDetailsFragment;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Selector for the handler that onClick calls. Codes 0 through 27 each map to one named
     * handler. Because the field is final, a listener never changes its target after construction.
     */
    public final int action;

    public DialogChoiceListener(int action) {
        this.action = action;
    }

    /**
     * Runs on each button press of the dialog this listener is attached to. It does no work of its
     * own beyond the switch. The chosen handler gets the same dialog and the same which value, the
     * index of the button or item Android reports.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            // Codes 0 and 1 pick two different LoginFragmentRepository handlers. One instance
            // always calls the same handler whatever which is, so a dialog that needs different
            // behaviour per button needs a separate listener instance for each button.
            case 0:
                LoginFragmentRepository.onInvalidImeiPositiveClick(dialog, which);
                break;
            case 1:
                LoginFragmentRepository.onInvalidImeiCancelClick(dialog, which);
                break;
            case 2:
                SplashFragmentRepository.dismissWarning(dialog, which);
                break;
            case 3:
                LogInFragment.onDialogDismissClick(dialog, which);
                break;
            // Codes 4 to 9 all go to HomeDashBoardFragment, one code per handler. The handlers are
            // static methods, so the listener carries no reference to any fragment instance.
            case 4:
                HomeDashBoardFragment.dismissUpdateVersionDialog(dialog, which);
                break;
            case 5:
                HomeDashBoardFragment.dismissPurgeWarningDialog(dialog, which);
                break;
            case 6:
                HomeDashBoardFragment.dismissUploadPendingDialog(dialog, which);
                break;
            case 7:
                HomeDashBoardFragment.dismissWarningDialog(dialog, which);
                break;
            case 8:
                HomeDashBoardFragment.dismissPurgeResultDialog(dialog, which);
                break;
            case 9:
                HomeDashBoardFragment.dismissPurgeSuccessDialog(dialog, which);
                break;
            case 10:
                MyTaskFragment.onWarningDialogDismiss(dialog, which);
                break;
            case 11:
                MyTaskFragment.onUpdateVersionDismiss(dialog, which);
                break;
            case 12:
                MyTaskFragment.onDialogDismiss(dialog, which);
                break;
            case 13:
                MyTaskFragment.forwardUnableSurveyNegative(dialog, which);
                break;
            case 14:
                PerformSegmentFragment.onDialogDismiss(dialog, which);
                break;
            case 15:
                PerformSegmentFragment.onDialogConfirm(dialog, which);
                break;
            case 16:
                PersonalDetailProfileFragment.onDialogDismiss(dialog, which);
                break;
            case 17:
                ProfileFragment.dismissClearDataDialog(dialog, which);
                break;
            case 18:
                ProfileFragment.dismissPermissionDialog(dialog, which);
                break;
            case 19:
                ProfileFragment.dismissAlertDialog(dialog, which);
                break;
            case 20:
                FirstSurveyFragment.onPermissionDialogClicked(dialog, which);
                break;
            case 21:
                RaisedObjectionFragment.onDialogDismiss(dialog, which);
                break;
            case 22:
                CropDetailsFragment.onDialogDismiss(dialog, which);
                break;
            case 23:
                CropSurveyHarvestedAreadetails.onDialogDismiss(dialog, which);
                break;
            case 24:
                CropSurveyMap.onDialogDismiss(dialog, which);
                break;
            case 25:
                CropSurveyOwnerDetailsFragment.onRationaleCancelClicked(dialog, which);
                break;
            case 26:
                CropSurveySegmentMap.dismissWarningDialog(dialog, which);
                break;
            case 27:
                CropSurveySegmentMap.dismissAccuracyDialog(dialog, which);
                break;
            // Any code not matched above falls through to this handler, including 28, negative
            // numbers and values past 27. For example, new DialogChoiceListener(40) behaves
            // exactly like code 28 and never fails.
            default:
                CropSurveyTreesDetailsFragment.onDialogDismiss(dialog, which);
                break;
        }
    }
}
