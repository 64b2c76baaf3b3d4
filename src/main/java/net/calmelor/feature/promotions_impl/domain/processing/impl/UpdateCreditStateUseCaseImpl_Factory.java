/*
 * Supplies UpdateCreditStateUseCaseImpl for Dagger by resolving a ProcessingConnectionRepository
 * provider inside get() and passing the result to newInstance(), which calls the use case
 * constructor.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository;

public final class UpdateCreditStateUseCaseImpl_Factory implements Factory<UpdateCreditStateUseCaseImpl> {
  private final Provider<ProcessingConnectionRepository> repoProvider;

  private UpdateCreditStateUseCaseImpl_Factory(
      Provider<ProcessingConnectionRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateCreditStateUseCaseImpl get() {
    // Runs the constructor on every call, so no two calls return the same use case, and the
    // provider is asked again each time.
    return newInstance(repoProvider.get());
  }

  public static UpdateCreditStateUseCaseImpl_Factory create(
      Provider<ProcessingConnectionRepository> repoProvider) {
    return new UpdateCreditStateUseCaseImpl_Factory(repoProvider);
  }

  public static UpdateCreditStateUseCaseImpl newInstance(
      ProcessingConnectionRepository repo) {
    return new UpdateCreditStateUseCaseImpl(repo);
  }
}
