/*
 * Supplies DescriptionTextLoader objects. create keeps a provider of ResourceProvider.Extension,
 * and get resolves it and passes the result through newInstance to the constructor.
 */
package net.calmelor.feature.subscriptions_impl.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class DescriptionTextLoader_Factory implements Factory<DescriptionTextLoader> {
    private final Provider<ResourceProvider.Extension> resourceProvider;

    private DescriptionTextLoader_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public DescriptionTextLoader get() {
        return newInstance(resourceProvider.get());
    }

    public static DescriptionTextLoader_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
        return new DescriptionTextLoader_Factory(resourceProvider);
    }

    /**
     * Static, so a caller that already holds a ResourceProvider.Extension can build a loader
     * without a provider; get also routes through here.
     */
    public static DescriptionTextLoader newInstance(ResourceProvider.Extension resourceProvider) {
        return new DescriptionTextLoader(resourceProvider);
    }
}
