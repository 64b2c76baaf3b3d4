/*
 * Makes ServiceMapper objects without dependencies; create returns one shared factory, and each
 * get or newInstance call builds a new mapper.
 */
package net.calmelor.feature.personal_account_impl.data.mapper;

import dagger.internal.Factory;

public final class ServiceMapper_Factory implements Factory<ServiceMapper> {
    @Override
    public ServiceMapper get() {
        return newInstance();
    }

    public static ServiceMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ServiceMapper newInstance() {
        return new ServiceMapper();
    }

    /**
     * Initialized lazily on the first create call.
     */
    private static final class InstanceHolder {
        static final ServiceMapper_Factory INSTANCE = new ServiceMapper_Factory();
    }
}
