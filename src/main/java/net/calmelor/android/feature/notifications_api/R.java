package net.calmelor.android.feature.notifications_api;

/**
 * Ресурсы модуля.
 */
public final class R {

    private R() {
    }
}
