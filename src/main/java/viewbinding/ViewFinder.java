package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the views of a view binding below its root by id. Each lookup gives null when the layout
 * has no such view below the root; the binding class decides whether that is an error.
 */
public final class ViewFinder {
  private ViewFinder() {
  }

  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(int id, View rootView) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
      View view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return (T) view;
      }
    }
    return null;
  }

  public static <T extends View> T findChildView(int id, View rootView) {
    return findChildViewById(id, rootView);
  }

  public static <T extends View> T findChild(int id, View rootView) {
    return findChildViewById(id, rootView);
  }

  public static <T extends View> T findOptionalView(int id, View rootView) {
    return findChildViewById(id, rootView);
  }

  public static <T extends View> T findView(int id, View rootView) {
    return findChildViewById(id, rootView);
  }
}
