/*
 * Builds GetAutoPayCardUseCaseImpl objects for Dagger from the single AutoPayRepository provider
 * stored by create, resolving the repository again on each get().
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository;

public final class GetAutoPayCardUseCaseImpl_Factory implements Factory<GetAutoPayCardUseCaseImpl> {
  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private GetAutoPayCardUseCaseImpl_Factory(Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public GetAutoPayCardUseCaseImpl get() {
    return newInstance(autoPayRepositoryProvider.get());
  }

  public static GetAutoPayCardUseCaseImpl_Factory create(
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new GetAutoPayCardUseCaseImpl_Factory(autoPayRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without a provider; get() goes
   * through this same method.
   */
  public static GetAutoPayCardUseCaseImpl newInstance(AutoPayRepository autoPayRepository) {
    return new GetAutoPayCardUseCaseImpl(autoPayRepository);
  }
}
