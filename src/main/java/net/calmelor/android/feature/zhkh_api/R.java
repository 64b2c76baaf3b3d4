package net.calmelor.android.feature.zhkh_api;

public final class R {

    private R() {
    }
}
