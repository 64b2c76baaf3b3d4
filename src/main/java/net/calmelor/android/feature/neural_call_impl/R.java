package net.calmelor.android.feature.neural_call_impl;

/**
 * Ресурсы модуля.
 */
public final class R {

    private R() {
    }
}
