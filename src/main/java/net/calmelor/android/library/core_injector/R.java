package net.calmelor.android.library.core_injector;

/**
 * Collection of available resources.
 */
public final class R {

    /**
     * Utility class.
     */
    private R() {
    }
}
