/*
 * Creates SubscriptionCostModel objects from a SubscriptionDescriptionRepository. get fetches the
 * repository from its provider on every call and passes it to newInstance, which calls the model's
 * constructor. Each get therefore returns a new model.
 */
package net.calmelor.feature.subscriptions_selling_impl.core.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.repository.SubscriptionDescriptionRepository;

public final class SubscriptionCostModel_Factory implements Factory<SubscriptionCostModel> {
  private final Provider<SubscriptionDescriptionRepository> repositoryProvider;

  private SubscriptionCostModel_Factory(
      Provider<SubscriptionDescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionCostModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionCostModel_Factory create(
      Provider<SubscriptionDescriptionRepository> repositoryProvider) {
    // Stores the provider without resolving it, so no repository is fetched until get runs.
    return new SubscriptionCostModel_Factory(repositoryProvider);
  }

  public static SubscriptionCostModel newInstance(
      SubscriptionDescriptionRepository repository) {
    return new SubscriptionCostModel(repository);
  }
}
