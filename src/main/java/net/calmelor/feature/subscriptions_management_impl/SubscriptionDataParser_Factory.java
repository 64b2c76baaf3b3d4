/*
 * Supplies SubscriptionDataParser objects, which need no dependencies; create returns one shared
 * factory, while get builds a new parser on every call.
 */
package net.calmelor.feature.subscriptions_management_impl;

import dagger.internal.Factory;

public final class SubscriptionDataParser_Factory implements Factory<SubscriptionDataParser> {
    @Override
    public SubscriptionDataParser get() {
        return newInstance();
    }

    public static SubscriptionDataParser_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SubscriptionDataParser newInstance() {
        return new SubscriptionDataParser();
    }

    /**
     * The nested class is initialized only when create first reads INSTANCE, which the JVM does
     * once and thread-safely.
     */
    private static final class InstanceHolder {
        static final SubscriptionDataParser_Factory INSTANCE = new SubscriptionDataParser_Factory();
    }
}
