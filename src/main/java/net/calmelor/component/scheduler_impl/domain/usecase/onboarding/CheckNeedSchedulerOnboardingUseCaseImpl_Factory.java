/*
 * Supplies CheckNeedSchedulerOnboardingUseCaseImpl objects to Dagger. create wraps a
 * SchedulerStorage provider. Each get() pulls a storage from that provider and routes it through
 * newInstance, so every request yields a newly constructed use case.
 */
package net.calmelor.component.scheduler_impl.domain.usecase.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_impl.data.storage.SchedulerStorage;

public final class CheckNeedSchedulerOnboardingUseCaseImpl_Factory implements Factory<CheckNeedSchedulerOnboardingUseCaseImpl> {
  private final Provider<SchedulerStorage> storageProvider;

  private CheckNeedSchedulerOnboardingUseCaseImpl_Factory(Provider<SchedulerStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public CheckNeedSchedulerOnboardingUseCaseImpl get() {
    // No instance is cached here; whether the same storage object comes back on repeated calls
    // depends only on how the storage binding is provided.
    return newInstance(storageProvider.get());
  }

  public static CheckNeedSchedulerOnboardingUseCaseImpl_Factory create(
      Provider<SchedulerStorage> storageProvider) {
    return new CheckNeedSchedulerOnboardingUseCaseImpl_Factory(storageProvider);
  }

  /**
   * Public static entry point that builds the use case directly from an already obtained storage.
   */
  public static CheckNeedSchedulerOnboardingUseCaseImpl newInstance(SchedulerStorage storage) {
    return new CheckNeedSchedulerOnboardingUseCaseImpl(storage);
  }
}
