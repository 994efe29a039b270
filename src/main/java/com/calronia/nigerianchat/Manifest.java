/*
 * Holds the C2D_MESSAGE permission name as a constant under Manifest.permission.
 */
package com.calronia.nigerianchat;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.calronia.nigerianchat.permission.C2D_MESSAGE";
    }
}
