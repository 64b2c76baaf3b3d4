/*
 * Declares a single public int constant, _all, set to zero.
 */
package net.calmelor.android.feature.face_id_impl;

public class BR {

  public static final int _all = 0;
}
