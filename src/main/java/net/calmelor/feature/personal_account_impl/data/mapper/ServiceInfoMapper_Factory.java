/*
 * Creates ServiceInfoMapper objects with no dependencies; create returns one shared factory, and
 * each get builds a new mapper.
 */
package net.calmelor.feature.personal_account_impl.data.mapper;

import dagger.internal.Factory;

public final class ServiceInfoMapper_Factory implements Factory<ServiceInfoMapper> {
    @Override
    public ServiceInfoMapper get() {
        return newInstance();
    }

    public static ServiceInfoMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ServiceInfoMapper newInstance() {
        return new ServiceInfoMapper();
    }

    /**
     * Made lazily when create first loads the holder class, and only once.
     */
    private static final class InstanceHolder {
        static final ServiceInfoMapper_Factory INSTANCE = new ServiceInfoMapper_Factory();
    }
}
