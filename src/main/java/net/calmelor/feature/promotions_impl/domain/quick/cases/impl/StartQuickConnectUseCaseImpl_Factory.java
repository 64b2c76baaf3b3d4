/*
 * Supplies StartQuickConnectUseCaseImpl from a QuickConnectionRepository provider. It follows the
 * same create, get, newInstance sequence as the other use case factories in this package.
 */
package net.calmelor.feature.promotions_impl.domain.quick.cases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.quick.QuickConnectionRepository;

public final class StartQuickConnectUseCaseImpl_Factory implements Factory<StartQuickConnectUseCaseImpl> {
  private final Provider<QuickConnectionRepository> repositoryProvider;

  private StartQuickConnectUseCaseImpl_Factory(Provider<QuickConnectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new use case on every call, and fetches the repository from the provider at that
   * moment rather than when create ran.
   */
  @Override
  public StartQuickConnectUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static StartQuickConnectUseCaseImpl_Factory create(
      Provider<QuickConnectionRepository> repositoryProvider) {
    return new StartQuickConnectUseCaseImpl_Factory(repositoryProvider);
  }

  public static StartQuickConnectUseCaseImpl newInstance(QuickConnectionRepository repository) {
    return new StartQuickConnectUseCaseImpl(repository);
  }
}
