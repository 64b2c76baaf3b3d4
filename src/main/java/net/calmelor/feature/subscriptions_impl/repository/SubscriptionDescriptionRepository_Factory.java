/*
 * Assembles SubscriptionDescriptionRepository objects from a DescriptionDao and a
 * SubscriptionsApiService. create only stores the providers, and this factory asks for neither
 * dependency until get runs, at which point newInstance passes both to the constructor.
 */
package net.calmelor.feature.subscriptions_impl.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService;
import net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao;

public final class SubscriptionDescriptionRepository_Factory
        implements Factory<SubscriptionDescriptionRepository> {
    private final Provider<DescriptionDao> descriptionDaoProvider;

    /**
     * The same API service type the audience repository takes; whether both repositories receive
     * one shared service is decided by the binding behind this provider, not here.
     */
    private final Provider<SubscriptionsApiService> apiServiceProvider;

    private SubscriptionDescriptionRepository_Factory(Provider<DescriptionDao> descriptionDaoProvider,
                                                      Provider<SubscriptionsApiService> apiServiceProvider) {
        this.descriptionDaoProvider = descriptionDaoProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SubscriptionDescriptionRepository get() {
        return newInstance(descriptionDaoProvider.get(), apiServiceProvider.get());
    }

    public static SubscriptionDescriptionRepository_Factory create(
            Provider<DescriptionDao> descriptionDaoProvider,
            Provider<SubscriptionsApiService> apiServiceProvider) {
        return new SubscriptionDescriptionRepository_Factory(descriptionDaoProvider, apiServiceProvider);
    }

    /**
     * Entry point that takes already-built dependencies; get delegates here, so the constructor
     * call exists in one place.
     */
    public static SubscriptionDescriptionRepository newInstance(DescriptionDao descriptionDao,
                                                                SubscriptionsApiService apiService) {
        return new SubscriptionDescriptionRepository(descriptionDao, apiService);
    }
}
