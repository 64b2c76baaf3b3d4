/*
 * Declares one binding property id, _all, with the value 0.
 */
package net.calmelor.android.component.address_impl;

public class BR {
  public static final int _all = 0;
}
