package net.calmelor.android.feature.yard_share_video_api;

public final class R {
  private R() {
  }
}
