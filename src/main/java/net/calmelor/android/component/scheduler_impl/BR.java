/*
 * Binding-variable ids for this module; only the reserved zero id.
 */
package net.calmelor.android.component.scheduler_impl;

public class BR {
  public static final int _all = 0;
}
