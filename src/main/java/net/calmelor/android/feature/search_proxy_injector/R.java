package net.calmelor.android.feature.search_proxy_injector;

/**
 * Resource helper class.
 */
public final class R {
    private R(){}
}
