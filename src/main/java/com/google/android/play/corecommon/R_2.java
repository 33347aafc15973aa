/*
 * Holds one style resource id as a static int inside non-instantiable holder classes.
 */
package com.google.android.play.corecommon;

public final class R_2 {
    private R_2() {
    }

    public static final class style {
        public static int Theme_PlayCore_Transparent = 2131952257;

        private style() {
        }
    }
}
