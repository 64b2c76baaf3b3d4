/*
 * Supplies RemoteConfigStateHolder objects through one shared factory instance; each get() builds
 * a fresh holder, since the holder needs no dependencies.
 */
package net.calmelor.feature.synchronization_impl.domain;

import dagger.internal.Factory;

public final class RemoteConfigStateHolder_Factory
        implements Factory<RemoteConfigStateHolder> {
    @Override
    public RemoteConfigStateHolder get() {
        return newInstance();
    }

    public static RemoteConfigStateHolder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The nested holder class creates INSTANCE only when create() first touches it.
     */
    private static final class InstanceHolder {
        static final RemoteConfigStateHolder_Factory INSTANCE =
                new RemoteConfigStateHolder_Factory();
    }

    public static RemoteConfigStateHolder newInstance() {
        return new RemoteConfigStateHolder();
    }
}
