package net.calmelor.android.feature.promotions_proxy_injector;

/**
 * Resource helper class.
 */
public final class R {
    private R(){}
}
