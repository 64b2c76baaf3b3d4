package net.calmelor.android.feature.neural_call_proxy_injector;

/**
 * Ресурсы модуля.
 */
public final class R {

    private R() {
    }
}
