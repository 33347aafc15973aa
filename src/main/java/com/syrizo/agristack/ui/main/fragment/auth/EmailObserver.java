/*
 * Routes LiveData updates to EmailFragment, with the index from construction picking both the
 * handler and the expected response type.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.GetOTPResponse;
import com.syrizo.agristack.data.apimodel.MobileVerificationResponse;

public final class EmailObserver implements Observer {
  public final int index;

  public final EmailFragment fragment;

  public EmailObserver(EmailFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object response) {
    // Unlike BankDetailObserver, this calls instance methods. Index 0 expects a
    // MobileVerificationResponse and any other index a GetOTPResponse, and a value of the wrong
    // type throws ClassCastException.
    switch(index) {
      case 0:
        this.fragment.handleMobileVerificationResponse((MobileVerificationResponse)response);
        break;
      default:
        this.fragment.handleOtpRequestResponse((GetOTPResponse)response);
        break;
    }
  }
}
