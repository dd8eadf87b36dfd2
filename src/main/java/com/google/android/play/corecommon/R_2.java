/*
 * Exposes one static style resource identifier; both classes have private constructors.
 */
package com.google.android.play.corecommon;

public final class R_2 {

    public static final class style {
        private style() {
        }

        public static int Theme_PlayCore_Transparent = 2131952322;
    }

    private R_2() {
    }
}
