package net.calmelor.android.feature.search_api;

/**
 * Resource helper class.
 */
public final class R {
    private R(){}
}
