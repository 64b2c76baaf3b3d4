/*
 * Holds the only binding-property id this module defines: _all, with value 0.
 */
package net.calmelor.android.feature.yard_share_video_impl;

public class BR {
  public static final int _all = 0;
}
