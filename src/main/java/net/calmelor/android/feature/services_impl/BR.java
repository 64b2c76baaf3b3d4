/*
 * Binding-variable id table for this module; only the catch-all id 0 exists.
 */
package net.calmelor.android.feature.services_impl;

public class BR {
  public static final int _all = 0;
}
