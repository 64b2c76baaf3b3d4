/*
 * Declares one public static int constant, _all, set to 0.
 */
package net.calmelor.android.component.dialog_impl;

public class BR {
	public static final int _all = 0;
    
}
