/*
 * Declares only _all = 0, the id that DataBinderMapperImpl maps back to "_all".
 */
package net.calmelor.android.feature.yard_impl;

public class BR {
  public static final int _all = 0;
}
