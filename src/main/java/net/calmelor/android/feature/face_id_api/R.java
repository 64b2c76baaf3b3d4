package net.calmelor.android.feature.face_id_api;

public final class R {

  private R() {
  }
}
