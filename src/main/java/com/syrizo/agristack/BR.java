/*
 * Fixed int ids for bindable properties; InnerBrLookup in DataBinderMapperImpl maps these same
 * numbers back to names.
 */
package com.syrizo.agristack;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int seasonData = 2;
}
