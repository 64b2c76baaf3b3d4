package net.calmelor.android.feature.face_id_proxy_injector;

public final class R {
    private R() {
    }
}
