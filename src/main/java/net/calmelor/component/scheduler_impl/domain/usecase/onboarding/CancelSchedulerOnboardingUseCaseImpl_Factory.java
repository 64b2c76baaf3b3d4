/*
 * Supplies CancelSchedulerOnboardingUseCaseImpl instances to the Dagger graph, built from a
 * SchedulerStorage. The graph calls create once with a storage provider. Every later get() asks
 * that provider for a storage and passes it to newInstance, which constructs a fresh use case.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.data.storage.SchedulerStorage;

public final class CancelSchedulerOnboardingUseCaseImpl_Factory implements Factory<CancelSchedulerOnboardingUseCaseImpl> {
  private final Provider<SchedulerStorage> storageProvider;

  private CancelSchedulerOnboardingUseCaseImpl_Factory(Provider<SchedulerStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public CancelSchedulerOnboardingUseCaseImpl get() {
    // The storage is resolved on every call rather than held at construction, so this factory
    // keeps no use case or storage of its own.
    return newInstance(storageProvider.get());
  }

  public static CancelSchedulerOnboardingUseCaseImpl_Factory create(
      Provider<SchedulerStorage> storageProvider) {
    return new CancelSchedulerOnboardingUseCaseImpl_Factory(storageProvider);
  }

  /**
   * Static, so a caller holding a SchedulerStorage can build the use case without going through a
   * provider.
   */
  public static CancelSchedulerOnboardingUseCaseImpl newInstance(SchedulerStorage storage) {
    return new CancelSchedulerOnboardingUseCaseImpl(storage);
  }
}
