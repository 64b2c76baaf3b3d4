package net.calmelor.android.feature.call_api;

@SuppressWarnings("all")
public final class R {
    private R() {}
}
