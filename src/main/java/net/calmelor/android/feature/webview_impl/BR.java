/*
 * Declares a single integer constant, _all, set to 0, and no other members.
 */
package net.calmelor.android.feature.webview_impl;

public class BR {
  public static final int _all = 0;
}
