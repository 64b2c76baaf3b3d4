/*
 * Declares only the binding-variable ID zero, named _all.
 */
package net.calmelor.android.feature.chat_impl;

public class BR {
  public static final int _all = 0;
}
