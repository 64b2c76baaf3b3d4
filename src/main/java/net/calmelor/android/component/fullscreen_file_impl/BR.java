/*
 * Holds a single int constant, _all, and declares no other members.
 */
package net.calmelor.android.component.fullscreen_file_impl;

public class BR {
    public static final int _all = 0;
}
