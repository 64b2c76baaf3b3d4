/*
 * Supplies GetDamageUseCaseImpl objects to Dagger. create stores a DamageRepository provider, and
 * get resolves it and constructs the use case through newInstance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.damagelist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DamageRepository;

public final class GetDamageUseCaseImpl_Factory implements Factory<GetDamageUseCaseImpl> {
  private final Provider<DamageRepository> damageRepositoryProvider;

  private GetDamageUseCaseImpl_Factory(Provider<DamageRepository> damageRepositoryProvider) {
    this.damageRepositoryProvider = damageRepositoryProvider;
  }

  @Override
  public GetDamageUseCaseImpl get() {
    // No caching: two get calls give two distinct use case objects.
    return newInstance(damageRepositoryProvider.get());
  }

  public static GetDamageUseCaseImpl_Factory create(
      Provider<DamageRepository> damageRepositoryProvider) {
    return new GetDamageUseCaseImpl_Factory(damageRepositoryProvider);
  }

  /**
   * Shared construction path for get and for callers that already have a repository.
   */
  public static GetDamageUseCaseImpl newInstance(DamageRepository damageRepository) {
    return new GetDamageUseCaseImpl(damageRepository);
  }
}
