package net.calmelor.android.component.fullscreen_file_api;

public final class R {
    private R() {

    }
}
