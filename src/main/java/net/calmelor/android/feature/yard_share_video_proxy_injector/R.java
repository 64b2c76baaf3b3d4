package net.calmelor.android.feature.yard_share_video_proxy_injector;

public final class R {

    private R() {
    }
}
