/*
 * Routes a touch to one of three static handlers on different screens. The index picks both the
 * handler and the type the shared target is cast to, and the handler's boolean, which tells
 * Android whether the touch was consumed, is returned unchanged.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.MotionEvent;
import android.view.View;

import com.syrizo.agristack.databinding.FragmentAddCultivatorBinding;
import com.syrizo.agristack.ui.main.fragment.dashboard.ProfileFragment;
import com.syrizo.agristack.ui.main.fragment.farmer.FirstSurveyFragment;

public final class FragmentTouchListener implements View.OnTouchListener {
  public final int index;

  /**
   * Typed as Object because the default case expects a FragmentAddCultivatorBinding rather than a
   * fragment; a target that doesn't match its index throws ClassCastException.
   */
  public final Object target;

  public FragmentTouchListener(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch(index) {
      case 0:
        return BankDetailFragment.onBankNameTouch((BankDetailFragment)this.target, view, event);
      case 1:
        return ProfileFragment.onBankTouch((ProfileFragment)this.target, view, event);
      default:
        return FirstSurveyFragment.onCultivatorTouch((FragmentAddCultivatorBinding)this.target, view, event);
    }
  }
}
