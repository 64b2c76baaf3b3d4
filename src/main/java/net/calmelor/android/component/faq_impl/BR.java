/*
 * One binding id constant, _all = 0, mapped back to its name elsewhere.
 */
package net.calmelor.android.component.faq_impl;

public class BR {
  public static final int _all = 0;
}
