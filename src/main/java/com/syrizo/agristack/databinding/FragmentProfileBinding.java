/*
 * Holds typed references to the views of the fragment_profile layout, so callers reach them as
 * fields instead of looking each one up. Callers get an instance through inflate, which builds the
 * view tree from AppResources.layout.fragment_profile and hands it to bind, or by calling bind
 * directly on a tree that already exists. bind looks up each id in turn under the root, stops at
 * the first lookup that comes back null and throws a NullPointerException naming that id;
 * otherwise it passes every found view to the private constructor. Nine fields are nested bindings
 * (eight LayoutErrorMessageBinding and one LayoutToolbarBinding) built over included views, and
 * the rest are the views themselves. Every field is final and set once, so an instance does not
 * change after construction.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;
import com.robinhood.ticker.TickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

import viewbinding.ViewFinder;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. A caller keeps the instance as long as it needs the views, and reads the fields
 * directly with no further lookups.
 */
public final class FragmentProfileBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot and getRootView. bind casts
   * the passed root to ConstraintLayout only after all lookups pass, so a layout whose top element
   * is another type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once the constructor returns, because bind calls it only
   * after every lookup has returned a view. Callers may use these fields without null checks.
   */
  public final TtTravelBoldTextView btnClearData;

  public final TtTravelBoldTextView btnDeActiveUser;

  public final TtTravelBoldTextView btnLogout;

  public final TtTravelBoldTextView btnSubmitBankDetail;

  /**
   * The card fields are typed CardView both here and in bind's casts. Changing an element's type
   * in the layout needs the field type, the constructor parameter and the cast in bind all changed
   * together, or bind throws ClassCastException.
   */
  public final CardView cardAccountNumber;

  public final CardView cardBankName;

  public final CardView cardBranchCode;

  public final CardView cardEmail;

  public final CardView cardFirstName;

  public final CardView cardIFSCCode;

  public final CardView cardLastName;

  public final CardView cardMobileNumber;

  public final CardView cardSubmit;

  public final CircleImageView circleImageView;

  /**
   * These ConstraintLayout fields are lookups of their own, by their own ids, separate from the
   * layoutError bindings further down. Each one must be present for bind to succeed.
   */
  public final ConstraintLayout constrainErrorAccountNumber;

  public final ConstraintLayout constrainErrorBankName;

  public final ConstraintLayout constrainErrorBranchCode;

  public final ConstraintLayout constrainErrorEmail;

  public final ConstraintLayout constrainErrorEmailOtp;

  public final ConstraintLayout constrainErrorIFSCCode;

  public final ConstraintLayout constrainErrorMobileNo;

  public final ConstraintLayout constrainErrorMobileOTP;

  /**
   * Input fields use TtTravelBoldEditText, except edtBankName, which is a
   * MaterialAutoCompleteTextView. Code reading these fields must use the matching type.
   */
  public final TtTravelBoldEditText edtAccountNumber;

  public final MaterialAutoCompleteTextView edtBankName;

  public final TtTravelBoldEditText edtBranchCode;

  public final TtTravelBoldEditText edtEmail;

  public final TtTravelBoldEditText edtFirstName;

  public final TtTravelBoldEditText edtIFSCCode;

  public final TtTravelBoldEditText edtLastName;

  public final TtTravelBoldEditText edtMobileNumber;

  /**
   * The icon fields are plain AppCompatImageView references. This class only stores them and sets
   * no state on them.
   */
  public final AppCompatImageView imgArrowRightBankDetail;

  public final AppCompatImageView imgArrowRightPersonalDetail;

  public final AppCompatImageView imgArrowUpBankDetail;

  public final AppCompatImageView imgArrowUpPersonalDetail;

  public final AppCompatImageView imgEditPersonalDetail;

  /**
   * LinearLayout containers. layoutPersonalDetail further down is the one detail container typed
   * ConstraintLayout instead.
   */
  public final LinearLayout layoutBankDetail;

  public final LinearLayout layoutBankDetailTitle;

  public final LinearLayout layoutEmailOtp;

  /**
   * Unlike the view fields, each layoutError field holds a LayoutErrorMessageBinding that bind
   * built from the view found under that id. Callers reach that part of the layout through the
   * binding's own members rather than through a raw view.
   */
  public final LayoutErrorMessageBinding layoutErrorAccountNumber;

  public final LayoutErrorMessageBinding layoutErrorBankName;

  public final LayoutErrorMessageBinding layoutErrorBranchCode;

  public final LayoutErrorMessageBinding layoutErrorEmail;

  public final LayoutErrorMessageBinding layoutErrorEmailOtp;

  public final LayoutErrorMessageBinding layoutErrorIFSCCode;

  public final LayoutErrorMessageBinding layoutErrorMobileNo;

  public final LayoutErrorMessageBinding layoutErrorMobileOTP;

  public final LinearLayout layoutMobileOtp;

  public final ConstraintLayout layoutPersonalDetail;

  public final LinearLayout layoutPersonalDetailTitle;

  public final LinearLayout linearLayout8;

  /**
   * The two OtpTextView fields are separate lookups under separate ids, and both are required: if
   * either is absent, bind throws before a binding exists.
   */
  public final OtpTextView otpView;

  public final OtpTextView otpViewEmail;

  /**
   * TickerView fields, like the rest, are only stored here. Their content is set by whatever code
   * holds the binding.
   */
  public final TickerView tickerView;

  public final TickerView tickerViewEmail;

  /**
   * toolbar is a LayoutToolbarBinding, not a view. bind finds the view with the toolbar id and
   * wraps it with LayoutToolbarBinding.bind before construction.
   */
  public final LayoutToolbarBinding toolbar;

  public final TtTravelBoldTextView ttTravelBoldTextView;

  public final TtTravelBoldTextView txtResend;

  public final TtTravelBoldTextView txtResendEmail;

  public final TtTravelBoldTextView txtTimer;

  public final TtTravelBoldTextView txtTimerEmail;

  public final TtTravelBoldTextView txtVerifyOtpEmail;

  public final TtTravelBoldTextView txtVerifyOtpMobile;

  public final TtTravelBoldTextView txtbtnRequestOtpEmail;

  public final TtTravelBoldTextView txtbtnRequestOtpMobile;

  /**
   * Stores each argument unchanged in the field of the same name. Many parameters share a type, so
   * the argument order in bind's call must match this parameter order exactly. Swapping two
   * TtTravelBoldTextView or two CardView arguments still compiles and silently binds a field to
   * the wrong view.
   */
  private FragmentProfileBinding(ConstraintLayout rootView,
      TtTravelBoldTextView btnClearData, TtTravelBoldTextView btnDeActiveUser,
      TtTravelBoldTextView btnLogout, TtTravelBoldTextView btnSubmitBankDetail,
      CardView cardAccountNumber, CardView cardBankName,
      CardView cardBranchCode, CardView cardEmail, CardView cardFirstName,
      CardView cardIFSCCode, CardView cardLastName,
      CardView cardMobileNumber, CardView cardSubmit,
      CircleImageView circleImageView,
      ConstraintLayout constrainErrorAccountNumber,
      ConstraintLayout constrainErrorBankName,
      ConstraintLayout constrainErrorBranchCode,
      ConstraintLayout constrainErrorEmail,
      ConstraintLayout constrainErrorEmailOtp,
      ConstraintLayout constrainErrorIFSCCode,
      ConstraintLayout constrainErrorMobileNo,
      ConstraintLayout constrainErrorMobileOTP, TtTravelBoldEditText edtAccountNumber,
      MaterialAutoCompleteTextView edtBankName,
      TtTravelBoldEditText edtBranchCode, TtTravelBoldEditText edtEmail,
      TtTravelBoldEditText edtFirstName, TtTravelBoldEditText edtIFSCCode,
      TtTravelBoldEditText edtLastName, TtTravelBoldEditText edtMobileNumber,
      AppCompatImageView imgArrowRightBankDetail,
      AppCompatImageView imgArrowRightPersonalDetail,
      AppCompatImageView imgArrowUpBankDetail,
      AppCompatImageView imgArrowUpPersonalDetail,
      AppCompatImageView imgEditPersonalDetail, LinearLayout layoutBankDetail,
      LinearLayout layoutBankDetailTitle, LinearLayout layoutEmailOtp,
      LayoutErrorMessageBinding layoutErrorAccountNumber,
      LayoutErrorMessageBinding layoutErrorBankName,
      LayoutErrorMessageBinding layoutErrorBranchCode,
      LayoutErrorMessageBinding layoutErrorEmail,
      LayoutErrorMessageBinding layoutErrorEmailOtp,
      LayoutErrorMessageBinding layoutErrorIFSCCode,
      LayoutErrorMessageBinding layoutErrorMobileNo,
      LayoutErrorMessageBinding layoutErrorMobileOTP,
      LinearLayout layoutMobileOtp, ConstraintLayout layoutPersonalDetail,
      LinearLayout layoutPersonalDetailTitle, LinearLayout linearLayout8,
      OtpTextView otpView, OtpTextView otpViewEmail,
      TickerView tickerView, TickerView tickerViewEmail,
      LayoutToolbarBinding toolbar,
      TtTravelBoldTextView ttTravelBoldTextView,
      TtTravelBoldTextView txtResend, TtTravelBoldTextView txtResendEmail,
      TtTravelBoldTextView txtTimer, TtTravelBoldTextView txtTimerEmail,
      TtTravelBoldTextView txtVerifyOtpEmail,
      TtTravelBoldTextView txtVerifyOtpMobile,
      TtTravelBoldTextView txtbtnRequestOtpEmail,
      TtTravelBoldTextView txtbtnRequestOtpMobile) {
    // No null checks are made here. The constructor is private and bind is its only caller, and
    // bind rejects every null lookup before reaching it.
    this.rootView = rootView;
    this.btnClearData = btnClearData;
    this.btnDeActiveUser = btnDeActiveUser;
    this.btnLogout = btnLogout;
    this.btnSubmitBankDetail = btnSubmitBankDetail;
    this.cardAccountNumber = cardAccountNumber;
    this.cardBankName = cardBankName;
    this.cardBranchCode = cardBranchCode;
    this.cardEmail = cardEmail;
    this.cardFirstName = cardFirstName;
    this.cardIFSCCode = cardIFSCCode;
    this.cardLastName = cardLastName;
    this.cardMobileNumber = cardMobileNumber;
    this.cardSubmit = cardSubmit;
    this.circleImageView = circleImageView;
    this.constrainErrorAccountNumber = constrainErrorAccountNumber;
    this.constrainErrorBankName = constrainErrorBankName;
    this.constrainErrorBranchCode = constrainErrorBranchCode;
    this.constrainErrorEmail = constrainErrorEmail;
    this.constrainErrorEmailOtp = constrainErrorEmailOtp;
    this.constrainErrorIFSCCode = constrainErrorIFSCCode;
    this.constrainErrorMobileNo = constrainErrorMobileNo;
    this.constrainErrorMobileOTP = constrainErrorMobileOTP;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankName = edtBankName;
    this.edtBranchCode = edtBranchCode;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtIFSCCode = edtIFSCCode;
    this.edtLastName = edtLastName;
    this.edtMobileNumber = edtMobileNumber;
    this.imgArrowRightBankDetail = imgArrowRightBankDetail;
    this.imgArrowRightPersonalDetail = imgArrowRightPersonalDetail;
    this.imgArrowUpBankDetail = imgArrowUpBankDetail;
    this.imgArrowUpPersonalDetail = imgArrowUpPersonalDetail;
    this.imgEditPersonalDetail = imgEditPersonalDetail;
    this.layoutBankDetail = layoutBankDetail;
    this.layoutBankDetailTitle = layoutBankDetailTitle;
    this.layoutEmailOtp = layoutEmailOtp;
    this.layoutErrorAccountNumber = layoutErrorAccountNumber;
    this.layoutErrorBankName = layoutErrorBankName;
    this.layoutErrorBranchCode = layoutErrorBranchCode;
    this.layoutErrorEmail = layoutErrorEmail;
    this.layoutErrorEmailOtp = layoutErrorEmailOtp;
    this.layoutErrorIFSCCode = layoutErrorIFSCCode;
    this.layoutErrorMobileNo = layoutErrorMobileNo;
    this.layoutErrorMobileOTP = layoutErrorMobileOTP;
    this.layoutMobileOtp = layoutMobileOtp;
    this.layoutPersonalDetail = layoutPersonalDetail;
    this.layoutPersonalDetailTitle = layoutPersonalDetailTitle;
    this.linearLayout8 = linearLayout8;
    this.otpView = otpView;
    this.otpViewEmail = otpViewEmail;
    this.tickerView = tickerView;
    this.tickerViewEmail = tickerViewEmail;
    this.toolbar = toolbar;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.txtResend = txtResend;
    this.txtResendEmail = txtResendEmail;
    this.txtTimer = txtTimer;
    this.txtTimerEmail = txtTimerEmail;
    this.txtVerifyOtpEmail = txtVerifyOtpEmail;
    this.txtVerifyOtpMobile = txtVerifyOtpMobile;
    this.txtbtnRequestOtpEmail = txtbtnRequestOtpEmail;
    this.txtbtnRequestOtpMobile = txtbtnRequestOtpMobile;
  }

  /**
   * Returns the same object as getRootView, widened to View for callers that need only the generic
   * type.
   */
  public View getRoot() {
    return getRootView();
  }

  /**
   * Typed accessor for the root, giving ConstraintLayout methods without a cast.
   */
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout parameters from the XML are therefore not
   * turned into LayoutParams, and the root is not attached anywhere; the caller adds it where
   * needed.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   * With attachToParent false, a null parent is allowed, as the one-argument overload relies on.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. The inflater then uses parent, when
    // non-null, only to build the root's LayoutParams, and returns the inflated root itself. With
    // true it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(AppResources.layout.fragment_profile, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the freshly inflated root goes through the same lookups and checks
    // as a tree passed to bind directly.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView in a fixed order and builds the binding only if all
   * are found. Example: if every id up to btnLogout resolves but btnSubmitBankDetail comes back
   * null, the break leaves id set to AppResources.id.btnSubmitBankDetail, and the thrown message
   * ends with that id's resource name. A view found under an id but of a class other than the cast
   * expects raises ClassCastException at that cast, not the NullPointerException below.
   */
  public static FragmentProfileBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which the code after the block reports.
    int id;
    // Every break missingId jumps past the return to the error path, so reaching the return means
    // every lookup succeeded. The label shares its name with the String local declared after the
    // block; Java keeps labels and variables in separate namespaces, so both compile.
    missingId: {
      // Each step assigns id before its lookup. That ordering is what lets the error path name the
      // exact id that came back null.
      id = AppResources.id.btnClearData;
      TtTravelBoldTextView btnClearData = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      // Only the first missing id is reported, because the lookups after it never run.
      if (btnClearData == null) {
        break missingId;
      }

      id = AppResources.id.btnDeActiveUser;
      TtTravelBoldTextView btnDeActiveUser = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (btnDeActiveUser == null) {
        break missingId;
      }

      id = AppResources.id.btnLogout;
      TtTravelBoldTextView btnLogout = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (btnLogout == null) {
        break missingId;
      }

      id = AppResources.id.btnSubmitBankDetail;
      TtTravelBoldTextView btnSubmitBankDetail = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (btnSubmitBankDetail == null) {
        break missingId;
      }

      id = AppResources.id.cardAccountNumber;
      CardView cardAccountNumber = (CardView) ViewFinder.findView(id, rootView);
      if (cardAccountNumber == null) {
        break missingId;
      }

      id = AppResources.id.cardBankName;
      CardView cardBankName = (CardView) ViewFinder.findView(id, rootView);
      if (cardBankName == null) {
        break missingId;
      }

      id = AppResources.id.cardBranchCode;
      CardView cardBranchCode = (CardView) ViewFinder.findView(id, rootView);
      if (cardBranchCode == null) {
        break missingId;
      }

      id = AppResources.id.cardEmail;
      CardView cardEmail = (CardView) ViewFinder.findView(id, rootView);
      if (cardEmail == null) {
        break missingId;
      }

      id = AppResources.id.cardFirstName;
      CardView cardFirstName = (CardView) ViewFinder.findView(id, rootView);
      if (cardFirstName == null) {
        break missingId;
      }

      id = AppResources.id.cardIFSCCode;
      CardView cardIFSCCode = (CardView) ViewFinder.findView(id, rootView);
      if (cardIFSCCode == null) {
        break missingId;
      }

      id = AppResources.id.cardLastName;
      CardView cardLastName = (CardView) ViewFinder.findView(id, rootView);
      if (cardLastName == null) {
        break missingId;
      }

      id = AppResources.id.cardMobileNumber;
      CardView cardMobileNumber = (CardView) ViewFinder.findView(id, rootView);
      if (cardMobileNumber == null) {
        break missingId;
      }

      id = AppResources.id.cardSubmit;
      CardView cardSubmit = (CardView) ViewFinder.findView(id, rootView);
      if (cardSubmit == null) {
        break missingId;
      }

      id = AppResources.id.circleImageView;
      CircleImageView circleImageView = (CircleImageView) ViewFinder.findView(id, rootView);
      if (circleImageView == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorAccountNumber;
      ConstraintLayout constrainErrorAccountNumber = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorAccountNumber == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorBankName;
      ConstraintLayout constrainErrorBankName = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorBankName == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorBranchCode;
      ConstraintLayout constrainErrorBranchCode = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorBranchCode == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorEmail;
      ConstraintLayout constrainErrorEmail = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorEmail == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorEmailOtp;
      ConstraintLayout constrainErrorEmailOtp = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorEmailOtp == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorIFSCCode;
      ConstraintLayout constrainErrorIFSCCode = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorIFSCCode == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorMobileNo;
      ConstraintLayout constrainErrorMobileNo = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorMobileNo == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorMobileOTP;
      ConstraintLayout constrainErrorMobileOTP = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorMobileOTP == null) {
        break missingId;
      }

      id = AppResources.id.edtAccountNumber;
      TtTravelBoldEditText edtAccountNumber = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (edtAccountNumber == null) {
        break missingId;
      }

      // edtBankName is cast to MaterialAutoCompleteTextView, unlike the other edt lookups. The
      // layout element for this id must be that type or a subclass.
      id = AppResources.id.edtBankName;
      MaterialAutoCompleteTextView edtBankName = (MaterialAutoCompleteTextView) ViewFinder.findView(id, rootView);
      if (edtBankName == null) {
        break missingId;
      }

      id = AppResources.id.edtBranchCode;
      TtTravelBoldEditText edtBranchCode = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (edtBranchCode == null) {
        break missingId;
      }

      id = AppResources.id.edtEmail;
      TtTravelBoldEditText edtEmail = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (edtEmail == null) {
        break missingId;
      }

      id = AppResources.id.edtFirstName;
      TtTravelBoldEditText edtFirstName = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (edtFirstName == null) {
        break missingId;
      }

      id = AppResources.id.edtIFSCCode;
      TtTravelBoldEditText edtIFSCCode = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (edtIFSCCode == null) {
        break missingId;
      }

      id = AppResources.id.edtLastName;
      TtTravelBoldEditText edtLastName = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (edtLastName == null) {
        break missingId;
      }

      id = AppResources.id.edtMobileNumber;
      TtTravelBoldEditText edtMobileNumber = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = AppResources.id.imgArrowRightBankDetail;
      AppCompatImageView imgArrowRightBankDetail = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (imgArrowRightBankDetail == null) {
        break missingId;
      }

      id = AppResources.id.imgArrowRightPersonalDetail;
      AppCompatImageView imgArrowRightPersonalDetail = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (imgArrowRightPersonalDetail == null) {
        break missingId;
      }

      id = AppResources.id.imgArrowUpBankDetail;
      AppCompatImageView imgArrowUpBankDetail = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (imgArrowUpBankDetail == null) {
        break missingId;
      }

      id = AppResources.id.imgArrowUpPersonalDetail;
      AppCompatImageView imgArrowUpPersonalDetail = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (imgArrowUpPersonalDetail == null) {
        break missingId;
      }

      id = AppResources.id.imgEditPersonalDetail;
      AppCompatImageView imgEditPersonalDetail = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (imgEditPersonalDetail == null) {
        break missingId;
      }

      id = AppResources.id.layoutBankDetail;
      LinearLayout layoutBankDetail = (LinearLayout) ViewFinder.findView(id, rootView);
      if (layoutBankDetail == null) {
        break missingId;
      }

      id = AppResources.id.layoutBankDetailTitle;
      LinearLayout layoutBankDetailTitle = (LinearLayout) ViewFinder.findView(id, rootView);
      if (layoutBankDetailTitle == null) {
        break missingId;
      }

      id = AppResources.id.layoutEmailOtp;
      LinearLayout layoutEmailOtp = (LinearLayout) ViewFinder.findView(id, rootView);
      if (layoutEmailOtp == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View with no cast, because the field keeps a binding
      // over the view rather than the view itself.
      id = AppResources.id.layoutErrorAccountNumber;
      View layoutErrorAccountNumber = ViewFinder.findView(id, rootView);
      if (layoutErrorAccountNumber == null) {
        break missingId;
      }
      // The nested binding is created only after the null check passes, so this method never hands
      // null to LayoutErrorMessageBinding.bind.
      LayoutErrorMessageBinding binding_layoutErrorAccountNumber = LayoutErrorMessageBinding.bind(layoutErrorAccountNumber);

      id = AppResources.id.layoutErrorBankName;
      View layoutErrorBankName = ViewFinder.findView(id, rootView);
      if (layoutErrorBankName == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorBankName = LayoutErrorMessageBinding.bind(layoutErrorBankName);

      id = AppResources.id.layoutErrorBranchCode;
      View layoutErrorBranchCode = ViewFinder.findView(id, rootView);
      if (layoutErrorBranchCode == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorBranchCode = LayoutErrorMessageBinding.bind(layoutErrorBranchCode);

      id = AppResources.id.layoutErrorEmail;
      View layoutErrorEmail = ViewFinder.findView(id, rootView);
      if (layoutErrorEmail == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorEmail = LayoutErrorMessageBinding.bind(layoutErrorEmail);

      id = AppResources.id.layoutErrorEmailOtp;
      View layoutErrorEmailOtp = ViewFinder.findView(id, rootView);
      if (layoutErrorEmailOtp == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorEmailOtp = LayoutErrorMessageBinding.bind(layoutErrorEmailOtp);

      id = AppResources.id.layoutErrorIFSCCode;
      View layoutErrorIFSCCode = ViewFinder.findView(id, rootView);
      if (layoutErrorIFSCCode == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorIFSCCode = LayoutErrorMessageBinding.bind(layoutErrorIFSCCode);

      id = AppResources.id.layoutErrorMobileNo;
      View layoutErrorMobileNo = ViewFinder.findView(id, rootView);
      if (layoutErrorMobileNo == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(layoutErrorMobileNo);

      id = AppResources.id.layoutErrorMobileOTP;
      View layoutErrorMobileOTP = ViewFinder.findView(id, rootView);
      if (layoutErrorMobileOTP == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorMobileOTP = LayoutErrorMessageBinding.bind(layoutErrorMobileOTP);

      id = AppResources.id.layoutMobileOtp;
      LinearLayout layoutMobileOtp = (LinearLayout) ViewFinder.findView(id, rootView);
      if (layoutMobileOtp == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, while the other detail containers near it are LinearLayout. The
      // layout element must match this type.
      id = AppResources.id.layoutPersonalDetail;
      ConstraintLayout layoutPersonalDetail = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (layoutPersonalDetail == null) {
        break missingId;
      }

      id = AppResources.id.layoutPersonalDetailTitle;
      LinearLayout layoutPersonalDetailTitle = (LinearLayout) ViewFinder.findView(id, rootView);
      if (layoutPersonalDetailTitle == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findView(id, rootView);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = AppResources.id.otpView;
      OtpTextView otpView = (OtpTextView) ViewFinder.findView(id, rootView);
      if (otpView == null) {
        break missingId;
      }

      id = AppResources.id.otpViewEmail;
      OtpTextView otpViewEmail = (OtpTextView) ViewFinder.findView(id, rootView);
      if (otpViewEmail == null) {
        break missingId;
      }

      id = AppResources.id.tickerView;
      TickerView tickerView = (TickerView) ViewFinder.findView(id, rootView);
      if (tickerView == null) {
        break missingId;
      }

      id = AppResources.id.tickerViewEmail;
      TickerView tickerViewEmail = (TickerView) ViewFinder.findView(id, rootView);
      if (tickerViewEmail == null) {
        break missingId;
      }

      // Same pattern as the error-message includes: a raw view lookup, a null check, then
      // LayoutToolbarBinding.bind on the found view.
      id = AppResources.id.toolbar;
      View toolbar = ViewFinder.findView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = AppResources.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = AppResources.id.txtResend;
      TtTravelBoldTextView txtResend = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtResend == null) {
        break missingId;
      }

      id = AppResources.id.txtResendEmail;
      TtTravelBoldTextView txtResendEmail = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtResendEmail == null) {
        break missingId;
      }

      id = AppResources.id.txtTimer;
      TtTravelBoldTextView txtTimer = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtTimer == null) {
        break missingId;
      }

      id = AppResources.id.txtTimerEmail;
      TtTravelBoldTextView txtTimerEmail = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtTimerEmail == null) {
        break missingId;
      }

      id = AppResources.id.txtVerifyOtpEmail;
      TtTravelBoldTextView txtVerifyOtpEmail = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtVerifyOtpEmail == null) {
        break missingId;
      }

      id = AppResources.id.txtVerifyOtpMobile;
      TtTravelBoldTextView txtVerifyOtpMobile = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtVerifyOtpMobile == null) {
        break missingId;
      }

      id = AppResources.id.txtbtnRequestOtpEmail;
      TtTravelBoldTextView txtbtnRequestOtpEmail = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtbtnRequestOtpEmail == null) {
        break missingId;
      }

      // Last required lookup. Passing it leads to the return below with every local assigned.
      id = AppResources.id.txtbtnRequestOtpMobile;
      TtTravelBoldTextView txtbtnRequestOtpMobile = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtbtnRequestOtpMobile == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup. Arguments
      // follow the constructor's parameter order, with the binding_ locals passed where nested
      // bindings are expected.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnClearData, btnDeActiveUser,
          btnLogout, btnSubmitBankDetail, cardAccountNumber, cardBankName, cardBranchCode,
          cardEmail, cardFirstName, cardIFSCCode, cardLastName, cardMobileNumber, cardSubmit,
          circleImageView, constrainErrorAccountNumber, constrainErrorBankName,
          constrainErrorBranchCode, constrainErrorEmail, constrainErrorEmailOtp,
          constrainErrorIFSCCode, constrainErrorMobileNo, constrainErrorMobileOTP,
          edtAccountNumber, edtBankName, edtBranchCode, edtEmail, edtFirstName, edtIFSCCode,
          edtLastName, edtMobileNumber, imgArrowRightBankDetail, imgArrowRightPersonalDetail,
          imgArrowUpBankDetail, imgArrowUpPersonalDetail, imgEditPersonalDetail, layoutBankDetail,
          layoutBankDetailTitle, layoutEmailOtp, binding_layoutErrorAccountNumber,
          binding_layoutErrorBankName, binding_layoutErrorBranchCode, binding_layoutErrorEmail,
          binding_layoutErrorEmailOtp, binding_layoutErrorIFSCCode, binding_layoutErrorMobileNo,
          binding_layoutErrorMobileOTP, layoutMobileOtp, layoutPersonalDetail,
          layoutPersonalDetailTitle, linearLayout8, otpView, otpViewEmail, tickerView,
          tickerViewEmail, binding_toolbar, ttTravelBoldTextView, txtResend, txtResendEmail,
          txtTimer, txtTimerEmail, txtVerifyOtpEmail, txtVerifyOtpMobile, txtbtnRequestOtpEmail, txtbtnRequestOtpMobile);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // int id into its full package:type/entry name for the message, using the Resources of
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with an unchecked NullPointerException, so callers of inflate and bind
    // are not forced to catch it. A layout lacking any required id fails here, at bind time,
    // instead of later when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
