/*
 * Builds DescriptionModel objects for Dagger. create wraps a provider of
 * SubscriptionDescriptionRepository, and each get call pulls a repository from that provider and
 * hands it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.subscriptions_impl.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.repository.SubscriptionDescriptionRepository;

public final class DescriptionModel_Factory implements Factory<DescriptionModel> {
    /**
     * Asked for a repository on every get call, not once at construction, so the binding behind it
     * decides whether models share a repository.
     */
    private final Provider<SubscriptionDescriptionRepository> descriptionRepositoryProvider;

    private DescriptionModel_Factory(Provider<SubscriptionDescriptionRepository> descriptionRepositoryProvider) {
        this.descriptionRepositoryProvider = descriptionRepositoryProvider;
    }

    @Override
    public DescriptionModel get() {
        return newInstance(descriptionRepositoryProvider.get());
    }

    public static DescriptionModel_Factory create(Provider<SubscriptionDescriptionRepository> descriptionRepositoryProvider) {
        return new DescriptionModel_Factory(descriptionRepositoryProvider);
    }

    public static DescriptionModel newInstance(SubscriptionDescriptionRepository descriptionRepository) {
        return new DescriptionModel(descriptionRepository);
    }
}
