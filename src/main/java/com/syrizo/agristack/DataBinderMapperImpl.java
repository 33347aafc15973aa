/*
 * Turns layout resource ids and root-view tags into generated binding objects for thirteen
 * layouts. getDataBinder first translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local index from 1 to 13. The switch then picks a binding class by that index, but only after
 * the view's tag matches the expected "layout/<name>_0" string. getLayoutId goes the other way,
 * from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into
 * property names through InnerBrLookup. All three tables are filled in static initializers.
 */
package com.syrizo.agristack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrizo.agristack.databinding.ActivityLanguageselBindingImpl;
import com.syrizo.agristack.databinding.CropSurveyHeaderBindingImpl;
import com.syrizo.agristack.databinding.DialogCameraPreviewBindingImpl;
import com.syrizo.agristack.databinding.FragmentAddCultivatorBindingImpl;
import com.syrizo.agristack.databinding.FragmentSegmentOwnerDetailsBindingImpl;
import com.syrizo.agristack.databinding.FragmentViewCultivatorBindingImpl;
import com.syrizo.agristack.databinding.MapBottamdatalistBindingImpl;
import com.syrizo.agristack.databinding.MapBottamsheetBindingImpl;
import com.syrizo.agristack.databinding.RowCultivatorListBindingImpl;
import com.syrizo.agristack.databinding.RowMapBottamsheetBindingImpl;
import com.syrizo.agristack.databinding.RowOwnernameBindingImpl;
import com.syrizo.agristack.databinding.RowOwnernameCheckboxBindingImpl;
import com.syrizo.agristack.databinding.RowSpinnerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MessageUtils;

/**
 * Data binding mapper for this module's layouts; each layout appears in INTERNAL_LAYOUT_ID_LOOKUP,
 * InnerLayoutIdLookup and the getDataBinder switch, so adding or renaming one means changing all
 * three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout isn't handled here.
   */
  private static final int LAYOUT_ACTIVITYLANGUAGESEL = 1;

  private static final int LAYOUT_CROPSURVEYHEADER = 2;

  private static final int LAYOUT_DIALOGCAMERAPREVIEW = 3;

  private static final int LAYOUT_FRAGMENTADDCULTIVATOR = 4;

  private static final int LAYOUT_FRAGMENTSEGMENTOWNERDETAILS = 5;

  private static final int LAYOUT_FRAGMENTVIEWCULTIVATOR = 6;

  private static final int LAYOUT_MAPBOTTAMDATALIST = 7;

  private static final int LAYOUT_MAPBOTTAMSHEET = 8;

  private static final int LAYOUT_ROWCULTIVATORLIST = 9;

  private static final int LAYOUT_ROWMAPBOTTAMSHEET = 10;

  private static final int LAYOUT_ROWOWNERNAME = 11;

  private static final int LAYOUT_ROWOWNERNAMECHECKBOX = 12;

  private static final int LAYOUT_ROWSPINNERVIEW = 13;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_* index; the initial capacity of 13 matches the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.activity_languagesel, LAYOUT_ACTIVITYLANGUAGESEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.crop_survey_header, LAYOUT_CROPSURVEYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.dialog_camera_preview, LAYOUT_DIALOGCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.fragment_add_cultivator, LAYOUT_FRAGMENTADDCULTIVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.fragment_segment_owner_details, LAYOUT_FRAGMENTSEGMENTOWNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.fragment_view_cultivator, LAYOUT_FRAGMENTVIEWCULTIVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.map_bottamdatalist, LAYOUT_MAPBOTTAMDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.map_bottamsheet, LAYOUT_MAPBOTTAMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.row_cultivator_list, LAYOUT_ROWCULTIVATORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.row_map_bottamsheet, LAYOUT_ROWMAPBOTTAMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.row_ownername, LAYOUT_ROWOWNERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.row_ownername_checkbox, LAYOUT_ROWOWNERNAMECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrizo.agristack.R.layout.row_spinner_view, LAYOUT_ROWSPINNERVIEW);
  }

  /**
   * Reports one dependent mapper, the data binding library's base-adapters mapper, which the data
   * binding runtime consults alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the whole block is skipped and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a null tag throws a RuntimeException for every
      // handled layout, whichever it is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANGUAGESEL: {
          // The literal is the receiver of equals, so a tag that is not a String or has a
          // different text simply fails the match and leads to the throw below.
          if ("layout/activity_languagesel_0".equals(tag)) {
            return new ActivityLanguageselBindingImpl(component, view);
          }
          // The exception message is built by MessageUtils.withTag from the received tag and this
          // prefix.
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for activity_languagesel is invalid. Received: "));
        }
        case  LAYOUT_CROPSURVEYHEADER: {
          if ("layout/crop_survey_header_0".equals(tag)) {
            return new CropSurveyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for crop_survey_header is invalid. Received: "));
        }
        case  LAYOUT_DIALOGCAMERAPREVIEW: {
          if ("layout/dialog_camera_preview_0".equals(tag)) {
            return new DialogCameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for dialog_camera_preview is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTADDCULTIVATOR: {
          if ("layout/fragment_add_cultivator_0".equals(tag)) {
            return new FragmentAddCultivatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for fragment_add_cultivator is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSEGMENTOWNERDETAILS: {
          if ("layout/fragment_segment_owner_details_0".equals(tag)) {
            return new FragmentSegmentOwnerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for fragment_segment_owner_details is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTVIEWCULTIVATOR: {
          if ("layout/fragment_view_cultivator_0".equals(tag)) {
            return new FragmentViewCultivatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for fragment_view_cultivator is invalid. Received: "));
        }
        case  LAYOUT_MAPBOTTAMDATALIST: {
          if ("layout/map_bottamdatalist_0".equals(tag)) {
            return new MapBottamdatalistBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for map_bottamdatalist is invalid. Received: "));
        }
        case  LAYOUT_MAPBOTTAMSHEET: {
          if ("layout/map_bottamsheet_0".equals(tag)) {
            return new MapBottamsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for map_bottamsheet is invalid. Received: "));
        }
        case  LAYOUT_ROWCULTIVATORLIST: {
          if ("layout/row_cultivator_list_0".equals(tag)) {
            return new RowCultivatorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for row_cultivator_list is invalid. Received: "));
        }
        case  LAYOUT_ROWMAPBOTTAMSHEET: {
          if ("layout/row_map_bottamsheet_0".equals(tag)) {
            return new RowMapBottamsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for row_map_bottamsheet is invalid. Received: "));
        }
        case  LAYOUT_ROWOWNERNAME: {
          if ("layout/row_ownername_0".equals(tag)) {
            return new RowOwnernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for row_ownername is invalid. Received: "));
        }
        case  LAYOUT_ROWOWNERNAMECHECKBOX: {
          if ("layout/row_ownername_checkbox_0".equals(tag)) {
            return new RowOwnernameCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for row_ownername_checkbox is invalid. Received: "));
        }
        case  LAYOUT_ROWSPINNERVIEW: {
          if ("layout/row_spinner_view_0".equals(tag)) {
            return new RowSpinnerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.withTag(tag, "The tag for row_spinner_view is invalid. Received: "));
        }
      }
    }
    // Reached only when layoutId isn't one of the thirteen handled layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer so a missing key can be seen as null before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly when it is null would throw a NullPointerException on unboxing, so
    // the 0 fallback is needed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first because views[0] is read below and would throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag still throws here, even though the empty switch below has no case to reach.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every handled layout whose first view has a non-null tag ends at the return
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Tag string to R.layout id; the keys are the same strings getDataBinder compares against, so a
   * renamed layout must keep both in step.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 13 matches the thirteen tags put below; the map is package-visible and
     * static, so every instance of the mapper shares it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_languagesel_0", com.syrizo.agristack.R.layout.activity_languagesel);
      sKeys.put("layout/crop_survey_header_0", com.syrizo.agristack.R.layout.crop_survey_header);
      sKeys.put("layout/dialog_camera_preview_0", com.syrizo.agristack.R.layout.dialog_camera_preview);
      sKeys.put("layout/fragment_add_cultivator_0", com.syrizo.agristack.R.layout.fragment_add_cultivator);
      sKeys.put("layout/fragment_segment_owner_details_0", com.syrizo.agristack.R.layout.fragment_segment_owner_details);
      sKeys.put("layout/fragment_view_cultivator_0", com.syrizo.agristack.R.layout.fragment_view_cultivator);
      sKeys.put("layout/map_bottamdatalist_0", com.syrizo.agristack.R.layout.map_bottamdatalist);
      sKeys.put("layout/map_bottamsheet_0", com.syrizo.agristack.R.layout.map_bottamsheet);
      sKeys.put("layout/row_cultivator_list_0", com.syrizo.agristack.R.layout.row_cultivator_list);
      sKeys.put("layout/row_map_bottamsheet_0", com.syrizo.agristack.R.layout.row_map_bottamsheet);
      sKeys.put("layout/row_ownername_0", com.syrizo.agristack.R.layout.row_ownername);
      sKeys.put("layout/row_ownername_checkbox_0", com.syrizo.agristack.R.layout.row_ownername_checkbox);
      sKeys.put("layout/row_spinner_view_0", com.syrizo.agristack.R.layout.row_spinner_view);
    }

    /**
     * Private constructor: the class is only a holder for its static map and is never
     * instantiated.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Reverse of BR: int id to property name, holding the same three pairs as the BR constants.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // 0 is the "_all" id that BR also defines, so every id from 0 to 2 has a name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "seasonData");
    }

    /**
     * Private constructor: only the static sKeys table is used.
     */
    private InnerBrLookup() {
    }
  }
}
