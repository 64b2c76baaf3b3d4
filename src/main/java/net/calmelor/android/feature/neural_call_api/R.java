package net.calmelor.android.feature.neural_call_api;

/**
 * Ресурсы модуля.
 */
public final class R {

    private R() {
    }
}
