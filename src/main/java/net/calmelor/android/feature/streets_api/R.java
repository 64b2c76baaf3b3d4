package net.calmelor.android.feature.streets_api;

/**
 * Wrapper for resources of feature module
 */
public final class R {

    private R() {
        // No instantiation
    }
}
