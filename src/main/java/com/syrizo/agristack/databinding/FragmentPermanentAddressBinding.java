/*
 * Gives typed access to the twenty-five required children of the permanent-address form layout, so
 * screen code reads and updates the form through this object instead of searching the view tree.
 * Both inflate overloads inflate AppResources.layout.fragment_permanent_address and hand the root
 * to bind, which can also be called directly on a root inflated elsewhere. bind looks the children
 * up one at a time in field order and wraps the seven included layouts in their own binding
 * classes. It builds the instance only once every lookup has returned a view. A missing child
 * stops construction with a NullPointerException naming its resource, and getRoot returns the
 * ConstraintLayout root for the host to display.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentPermanentAddressBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, the single method required by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five MaterialAutoCompleteTextView fields (block, country, district, gp and village) are
   * cast directly in bind. A view of another class under one of these ids throws
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final MaterialAutoCompleteTextView blockAutoCompleteView;

  /**
   * The five ConstraintLayout error containers are held as plain views, separate from the
   * LayoutErrorMessageBinding fields; bind does not associate any container with a binding.
   */
  @NonNull
  public final ConstraintLayout constrainErrorBlock;

  @NonNull
  public final ConstraintLayout constrainErrorCountry;

  @NonNull
  public final ConstraintLayout constrainErrorDistrict;

  @NonNull
  public final ConstraintLayout constrainErrorGramPanchayat;

  @NonNull
  public final ConstraintLayout constrainErrorVillage;

  @NonNull
  public final MaterialAutoCompleteTextView countryAutoCompleteView;

  @NonNull
  public final MaterialAutoCompleteTextView districtAutoCompleteView;

  @NonNull
  public final MaterialAutoCompleteTextView gpAutoCompleteView;

  /**
   * A nested binding, not a View: bind passes the included root found under layoutBottom to
   * LayoutAuthBottomButtonBinding.bind, and callers reach its children through this object.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Each of the five LayoutErrorMessageBinding fields is built from its own included root, so they
   * are separate instances even though they share a class.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCountry;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorDistrict;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorGramPanchayat;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorTaluka;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorVillage;

  /**
   * Declared as a plain TextView, unlike the labels below, so bind casts it to TextView only.
   */
  @NonNull
  public final TextView stateTextView;

  /**
   * Looked up under the resource id toolbar_layout, not a camelCase id; renaming that id in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ToolbarAuthBinding toolbarLayout;

  /**
   * The seven numbered TtTravelBoldTextView fields are checked in declaration order, so a layout
   * missing both ttTravelBoldTextView18 and ttTravelBoldTextView3 reports 18, the one checked
   * first.
   */
  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView18;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView19;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView20;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView202;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView21;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  @NonNull
  public final MaterialAutoCompleteTextView villageAutoCompleteView;

  /**
   * Private, so every instance passes through bind's checks first. Arguments are positional and
   * many share a type, so bind's call must keep this exact order; a swap would compile and bind
   * the wrong views.
   */
  private FragmentPermanentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView blockAutoCompleteView,
      @NonNull ConstraintLayout constrainErrorBlock,
      @NonNull ConstraintLayout constrainErrorCountry,
      @NonNull ConstraintLayout constrainErrorDistrict,
      @NonNull ConstraintLayout constrainErrorGramPanchayat,
      @NonNull ConstraintLayout constrainErrorVillage,
      @NonNull MaterialAutoCompleteTextView countryAutoCompleteView,
      @NonNull MaterialAutoCompleteTextView districtAutoCompleteView,
      @NonNull MaterialAutoCompleteTextView gpAutoCompleteView,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorCountry,
      @NonNull LayoutErrorMessageBinding layoutErrorDistrict,
      @NonNull LayoutErrorMessageBinding layoutErrorGramPanchayat,
      @NonNull LayoutErrorMessageBinding layoutErrorTaluka,
      @NonNull LayoutErrorMessageBinding layoutErrorVillage, @NonNull TextView stateTextView,
      @NonNull ToolbarAuthBinding toolbarLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView18,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView19,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView20,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView202,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView21,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
      @NonNull MaterialAutoCompleteTextView villageAutoCompleteView) {
    this.rootView = rootView;
    this.blockAutoCompleteView = blockAutoCompleteView;
    this.constrainErrorBlock = constrainErrorBlock;
    this.constrainErrorCountry = constrainErrorCountry;
    this.constrainErrorDistrict = constrainErrorDistrict;
    this.constrainErrorGramPanchayat = constrainErrorGramPanchayat;
    this.constrainErrorVillage = constrainErrorVillage;
    this.countryAutoCompleteView = countryAutoCompleteView;
    this.districtAutoCompleteView = districtAutoCompleteView;
    this.gpAutoCompleteView = gpAutoCompleteView;
    this.layoutBottom = layoutBottom;
    this.layoutErrorCountry = layoutErrorCountry;
    this.layoutErrorDistrict = layoutErrorDistrict;
    this.layoutErrorGramPanchayat = layoutErrorGramPanchayat;
    this.layoutErrorTaluka = layoutErrorTaluka;
    this.layoutErrorVillage = layoutErrorVillage;
    this.stateTextView = stateTextView;
    this.toolbarLayout = toolbarLayout;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView18 = ttTravelBoldTextView18;
    this.ttTravelBoldTextView19 = ttTravelBoldTextView19;
    this.ttTravelBoldTextView20 = ttTravelBoldTextView20;
    this.ttTravelBoldTextView202 = ttTravelBoldTextView202;
    this.ttTravelBoldTextView21 = ttTravelBoldTextView21;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
    this.villageAutoCompleteView = villageAutoCompleteView;
  }

  /**
   * Returns the view bind received, cast once to ConstraintLayout at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so no parent layout params are applied to the root.
   */
  @NonNull
  public static FragmentPermanentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static FragmentPermanentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterward keeps root as the inflated layout itself; with true,
    // LayoutInflater would return the parent and bind would search the wrong view.
    View root = inflater.inflate(AppResources.layout.fragment_permanent_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermanentAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block routes every failed lookup to the single error path after it; the return
    // inside is the only normal exit.
    missingId: {
      id = AppResources.id.blockAutoCompleteView;
      // Each lookup overwrites id before checking, which is what lets the error path know which
      // child failed.
      MaterialAutoCompleteTextView blockAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (blockAutoCompleteView == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorBlock;
      ConstraintLayout constrainErrorBlock = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorBlock == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorCountry;
      ConstraintLayout constrainErrorCountry = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCountry == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorDistrict;
      ConstraintLayout constrainErrorDistrict = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorDistrict == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorGramPanchayat;
      ConstraintLayout constrainErrorGramPanchayat = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorGramPanchayat == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorVillage;
      ConstraintLayout constrainErrorVillage = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorVillage == null) {
        break missingId;
      }

      id = AppResources.id.countryAutoCompleteView;
      MaterialAutoCompleteTextView countryAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (countryAutoCompleteView == null) {
        break missingId;
      }

      id = AppResources.id.districtAutoCompleteView;
      MaterialAutoCompleteTextView districtAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (districtAutoCompleteView == null) {
        break missingId;
      }

      id = AppResources.id.gpAutoCompleteView;
      MaterialAutoCompleteTextView gpAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (gpAutoCompleteView == null) {
        break missingId;
      }

      // An included layout's root is fetched as a plain View and wrapped by its binding class
      // immediately, before the next id is tried.
      id = AppResources.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.layoutErrorCountry;
      View layoutErrorCountry = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCountry == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCountry = LayoutErrorMessageBinding.bind(layoutErrorCountry);

      id = AppResources.id.layoutErrorDistrict;
      View layoutErrorDistrict = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorDistrict == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorDistrict = LayoutErrorMessageBinding.bind(layoutErrorDistrict);

      id = AppResources.id.layoutErrorGramPanchayat;
      View layoutErrorGramPanchayat = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorGramPanchayat == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorGramPanchayat = LayoutErrorMessageBinding.bind(layoutErrorGramPanchayat);

      id = AppResources.id.layoutErrorTaluka;
      View layoutErrorTaluka = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorTaluka == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorTaluka = LayoutErrorMessageBinding.bind(layoutErrorTaluka);

      id = AppResources.id.layoutErrorVillage;
      View layoutErrorVillage = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorVillage == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorVillage = LayoutErrorMessageBinding.bind(layoutErrorVillage);

      id = AppResources.id.stateTextView;
      TextView stateTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (stateTextView == null) {
        break missingId;
      }

      // The id here differs in style from the field name, so a search for the field name will not
      // find this lookup.
      id = AppResources.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

      id = AppResources.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView18;
      TtTravelBoldTextView ttTravelBoldTextView18 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView18 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView19;
      TtTravelBoldTextView ttTravelBoldTextView19 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView19 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView20;
      TtTravelBoldTextView ttTravelBoldTextView20 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView20 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView202;
      TtTravelBoldTextView ttTravelBoldTextView202 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView202 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView21;
      TtTravelBoldTextView ttTravelBoldTextView21 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView21 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      // Last lookup; passing this check means all twenty-five children were found.
      id = AppResources.id.villageAutoCompleteView;
      MaterialAutoCompleteTextView villageAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (villageAutoCompleteView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; another type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentPermanentAddressBinding((ConstraintLayout) rootView, blockAutoCompleteView,
          constrainErrorBlock, constrainErrorCountry, constrainErrorDistrict,
          constrainErrorGramPanchayat, constrainErrorVillage, countryAutoCompleteView,
          districtAutoCompleteView, gpAutoCompleteView, binding_layoutBottom,
          binding_layoutErrorCountry, binding_layoutErrorDistrict, binding_layoutErrorGramPanchayat,
          binding_layoutErrorTaluka, binding_layoutErrorVillage, stateTextView,
          binding_toolbarLayout, ttTravelBoldTextView, ttTravelBoldTextView18,
          ttTravelBoldTextView19, ttTravelBoldTextView20, ttTravelBoldTextView202,
          ttTravelBoldTextView21, ttTravelBoldTextView3, villageAutoCompleteView);
    }
    // id keeps the value assigned just before the failed check. If every view through
    // gpAutoCompleteView is found but layoutBottom is not, id is AppResources.id.layoutBottom, and
    // the message is the prefix followed by that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
