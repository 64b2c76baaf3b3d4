/*
 * Holds this module's binding-variable ids; only the catch-all id _all, numbered 0.
 */
package net.calmelor.android.library.user_session_impl;

public class BR {
	public static final int _all = 0;
}
