/*
 * Holds only the _all binding constant, fixed at zero, for this module.
 */
package net.calmelor.android.component.customization_impl;

public class BR {
  public static final int _all = 0;
}
