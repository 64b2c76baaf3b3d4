/*
 * Binding property ids: the single _all id, 0, is named in DataBinderMapperImpl.
 */
package net.calmelor.android.feature.subscriptions_impl;

public class BR {
  public static final int _all = 0x00;

}
