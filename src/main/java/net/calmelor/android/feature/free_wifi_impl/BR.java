/*
 * Declares just one constant, _all, equal to zero, with no other members.
 */
package net.calmelor.android.feature.free_wifi_impl;

public class BR {
	public static final int _all = 0;
}
