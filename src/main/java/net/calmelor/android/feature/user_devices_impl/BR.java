/*
 * Declares the only binding property id, 0, named _all.
 */
package net.calmelor.android.feature.user_devices_impl;

public class BR {
  public static final int _all = 0;
}
