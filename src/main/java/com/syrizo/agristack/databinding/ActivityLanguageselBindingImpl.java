/*
 * Concrete binding for activity_languagesel. It collects the layout's views into an array indexed
 * by slot, hands them to the parent constructor, and tracks pending work in a dirty-flag word. The
 * only variable is the click listener. executeBindings writes nothing into the views; it only
 * clears the flags.
 */
package com.syrizo.agristack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrizo.agristack.AppResources;

public class ActivityLanguageselBindingImpl extends ActivityLanguageselBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1 hold the two
    // unnamed containers and slots 2 through 9 the named views, so the array needs 10 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.header, 2);
    sViewsWithIds.put(AppResources.id.view, 3);
    sViewsWithIds.put(AppResources.id.txt_title, 4);
    sViewsWithIds.put(AppResources.id.lin_list, 5);
    sViewsWithIds.put(AppResources.id.title1, 6);
    sViewsWithIds.put(AppResources.id.img_search, 7);
    sViewsWithIds.put(AppResources.id.recycler_lang, 8);
    sViewsWithIds.put(AppResources.id.btn_nextLang, 9);
  }

  private final android.widget.FrameLayout mboundView0;

  private final android.widget.LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public ActivityLanguageselBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityLanguageselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match the table in the static block, for example header at slot 2 and
    // btnNextLang at slot 9. The header view is wrapped in a LayoutToolbarBinding only when it is
    // present.
    super(bindingComponent, root, 0,
        (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[9],
        (bindings[2] != null) ? LayoutToolbarBinding.bind((View) bindings[2]) : null,
        (android.widget.ImageView) bindings[7],
        (android.widget.LinearLayout) bindings[5],
        (androidx.recyclerview.widget.RecyclerView) bindings[8],
        (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[6],
        (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[4],
        (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Tags on the bound container views are cleared after mapping, and setRootTag then marks the
    // root so this binding can be looked up from it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags and requests a rebind, so a first pass is always scheduled
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set. All that matters to hasPendingBindings is that the value is
        // non-zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true only for variable id 1; any other id leaves nothing set and reports false.
    boolean variableSet = true;
    // 1 is the id of the clickListener variable
    if (1 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    // Stores the listener without touching mDirtyFlags or requesting a rebind, so no view is
    // updated when it changes.
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local observable fields, the 0 passed to the parent constructor, no field change
    // is tracked, so every notification returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags under the same lock used by invalidateAll and hasPendingBindings, so a
      // concurrent check never sees a partly written long.
      mDirtyFlags = 0;
    }
  }
}
