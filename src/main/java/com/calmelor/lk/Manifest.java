/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant for code that refers to
 * it.
 */
package com.calmelor.lk;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.calmelor.lk.permission.C2D_MESSAGE";
    }
}
