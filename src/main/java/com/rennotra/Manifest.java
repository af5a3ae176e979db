/*
 * Holds permission name strings scoped to the production application id as constants for code that
 * references them.
 */
package com.rennotra;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.examplenews.android.prod.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.examplenews.android.prod.permission.RECEIVE_ADM_MESSAGE";
    }
}
