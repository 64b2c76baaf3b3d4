/*
 * Makes AdvertisementServiceMapper objects, which take no dependencies; create hands back a single
 * shared factory from the holder class, and each get or newInstance call constructs a fresh
 * mapper.
 */
package net.calmelor.feature.personal_account_impl.data.mapper;

import dagger.internal.Factory;

public final class AdvertisementServiceMapper_Factory implements Factory<AdvertisementServiceMapper> {
    @Override
    public AdvertisementServiceMapper get() {
        return newInstance();
    }

    public static AdvertisementServiceMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AdvertisementServiceMapper newInstance() {
        return new AdvertisementServiceMapper();
    }

    /**
     * Initialized by the JVM only when create first touches the holder.
     */
    private static final class InstanceHolder {
        static final AdvertisementServiceMapper_Factory INSTANCE = new AdvertisementServiceMapper_Factory();
    }
}
