/*
 * Supplies NeedShowAlertUseCase objects wired to a BlockedRepository: create stores the repository
 * provider, and get resolves it and calls newInstance. With the cloud source and repository
 * factories, these form a chain from the blocked API service up to this use case, each step
 * resolving the one below it.
 */
package com.calmelor.lk.ui.root.screens.home.blocked.domain;

import com.calmelor.lk.ui.root.screens.home.blocked.data.BlockedRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeedShowAlertUseCase_Factory implements Factory<NeedShowAlertUseCase> {
  private final Provider<BlockedRepository> repositoryProvider;

  private NeedShowAlertUseCase_Factory(Provider<BlockedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeedShowAlertUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NeedShowAlertUseCase_Factory create(
      Provider<BlockedRepository> repositoryProvider) {
    return new NeedShowAlertUseCase_Factory(repositoryProvider);
  }

  public static NeedShowAlertUseCase newInstance(BlockedRepository repository) {
    return new NeedShowAlertUseCase(repository);
  }
}
