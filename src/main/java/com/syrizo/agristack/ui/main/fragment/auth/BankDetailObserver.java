/*
 * Passes LiveData updates on to BankDetailFragment, with the index given at construction choosing
 * both the static handler and the type the untyped value is cast to.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.BankResponse;
import com.syrizo.agristack.data.apimodel.SurveyDetailResponse;

public final class BankDetailObserver implements Observer {
  public final int index;

  public final BankDetailFragment fragment;

  public BankDetailObserver(BankDetailFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object response) {
    // Index 0 casts to SurveyDetailResponse and any other index to BankResponse, so a value of the
    // other type throws ClassCastException here.
    switch(index) {
      case 0:
        BankDetailFragment.handleAddSurveyorResponse((BankDetailFragment)this.fragment, (SurveyDetailResponse)response);
        break;
      default:
        BankDetailFragment.handleBankListResponse((BankDetailFragment)this.fragment, (BankResponse)response);
        break;
    }
  }
}
