/*
 * Assembles SubscriptionAudienceRepository objects from two dependencies, a TargetAudienceDao and
 * a SubscriptionsApiService, each held behind its own provider. create stores both providers, and
 * get resolves them in that order before newInstance calls the two-argument constructor.
 */
package net.calmelor.feature.subscriptions_impl.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.data.network.SubscriptionsApiService;
import net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao;

public final class SubscriptionAudienceRepository_Factory implements Factory<SubscriptionAudienceRepository> {
    private final Provider<TargetAudienceDao> targetAudienceDaoProvider;

    private final Provider<SubscriptionsApiService> apiServiceProvider;

    /**
     * Private, so instances come only from create; the constructor just stores the providers and
     * resolves nothing yet.
     */
    private SubscriptionAudienceRepository_Factory(Provider<TargetAudienceDao> targetAudienceDaoProvider,
                                                   Provider<SubscriptionsApiService> apiServiceProvider) {
        this.targetAudienceDaoProvider = targetAudienceDaoProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SubscriptionAudienceRepository get() {
        return newInstance(
                targetAudienceDaoProvider.get(),
                apiServiceProvider.get());
    }

    public static SubscriptionAudienceRepository_Factory create(Provider<TargetAudienceDao> targetAudienceDaoProvider,
            Provider<SubscriptionsApiService> apiServiceProvider) {
        return new SubscriptionAudienceRepository_Factory(targetAudienceDaoProvider, apiServiceProvider);
    }

    /**
     * The argument order, DAO first and API service second, must match the repository constructor;
     * the two types differ, so a swap fails to compile rather than mixing them up.
     */
    public static SubscriptionAudienceRepository newInstance(TargetAudienceDao targetAudienceDao,
            SubscriptionsApiService apiService) {
        return new SubscriptionAudienceRepository(targetAudienceDao, apiService);
    }
}
