/*
 * Builds YardSnapshotLoaderImpl objects from an Android Context and a resource extension. create
 * keeps both providers. Each get() reads the context first and then the resources, and passes them
 * through newInstance to the constructor, so every call makes a new loader.
 */
package net.calmelor.feature.yard_data_api.api.data.loader;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class YardSnapshotLoaderImpl_Factory implements Factory<YardSnapshotLoaderImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<ResourceProvider.Extension> resourceProvider;

    private YardSnapshotLoaderImpl_Factory(Provider<Context> contextProvider, Provider<ResourceProvider.Extension> resourceProvider) {
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public YardSnapshotLoaderImpl get() {
        return newInstance(contextProvider.get(), resourceProvider.get());
    }

    public static YardSnapshotLoaderImpl_Factory create(Provider<Context> contextProvider, Provider<ResourceProvider.Extension> resourceProvider) {
        return new YardSnapshotLoaderImpl_Factory(contextProvider, resourceProvider);
    }

    /**
     * Static proxy for the constructor
     * {@link YardSnapshotLoaderImpl#YardSnapshotLoaderImpl(Context, ResourceProvider.Extension)}.
     */
    public static YardSnapshotLoaderImpl newInstance(Context contextProvider, ResourceProvider.Extension resourceProvider) {
        return new YardSnapshotLoaderImpl(contextProvider, resourceProvider);
    }
}
