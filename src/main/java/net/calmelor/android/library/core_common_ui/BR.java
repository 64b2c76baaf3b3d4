/*
 * Data binding id constants for this library; _all is the only entry.
 */
package net.calmelor.android.library.core_common_ui;

public class BR {
  public static final int _all = 0;
}
