package net.calmelor.android.feature.keys_selling_proxy_injector;

/**
 * Ресурсы модуля.
 */
public final class R {

    private R() {
    }
}
