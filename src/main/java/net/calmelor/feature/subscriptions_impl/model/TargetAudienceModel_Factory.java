/*
 * Creates TargetAudienceModel objects from a provider of SubscriptionAudienceRepository; get
 * resolves the repository and newInstance performs the constructor call.
 */
package net.calmelor.feature.subscriptions_impl.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.repository.SubscriptionAudienceRepository;

public final class TargetAudienceModel_Factory implements Factory<TargetAudienceModel> {
    private final Provider<SubscriptionAudienceRepository> repositoryProvider;

    private TargetAudienceModel_Factory(Provider<SubscriptionAudienceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Resolves the provider anew on each call, so two calls yield two models that may or may not
     * share one repository, depending on how the repository is bound.
     */
    @Override
    public TargetAudienceModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static TargetAudienceModel_Factory create(Provider<SubscriptionAudienceRepository> repositoryProvider) {
        return new TargetAudienceModel_Factory(repositoryProvider);
    }

    public static TargetAudienceModel newInstance(SubscriptionAudienceRepository repository) {
        return new TargetAudienceModel(repository);
    }
}
