/*
 * Creates BannerInfoMapper objects with no dependencies; create returns the single shared factory
 * and get builds a fresh mapper per call.
 */
package net.calmelor.feature.personal_account_impl.data.mapper;

import dagger.internal.Factory;

public final class BannerInfoMapper_Factory implements Factory<BannerInfoMapper> {
    @Override
    public BannerInfoMapper get() {
        return newInstance();
    }

    public static BannerInfoMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BannerInfoMapper newInstance() {
        return new BannerInfoMapper();
    }

    /**
     * Created on first access to the holder, guarded by class initialization.
     */
    private static final class InstanceHolder {
        static final BannerInfoMapper_Factory INSTANCE = new BannerInfoMapper_Factory();
    }
}
