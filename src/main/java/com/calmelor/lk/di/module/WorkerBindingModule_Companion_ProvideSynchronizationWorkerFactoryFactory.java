/*
 * Supplies the synchronization feature's WorkManager WorkerFactory to Dagger. get() resolves a
 * SynchronizationFeatureApi from its provider and hands it to
 * WorkerBindingModule.Companion.provideSynchronizationWorkerFactory; the result must be non-null
 * or provision fails with an exception. The private constructor makes create() the only way to
 * obtain an instance.
 */
package com.calmelor.lk.di.module;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi;

public final class WorkerBindingModule_Companion_ProvideSynchronizationWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider;

  private WorkerBindingModule_Companion_ProvideSynchronizationWorkerFactoryFactory(
      Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider) {
    // Only the provider is held; the feature API itself is looked up later, inside get().
    this.synchronizationFeatureApiProvider = synchronizationFeatureApiProvider;
  }

  @Override
  public WorkerFactory get() {
    // Each call repeats the provider lookup and the module call, so this factory adds no caching.
    return provideSynchronizationWorkerFactory(synchronizationFeatureApiProvider.get());
  }

  public static WorkerBindingModule_Companion_ProvideSynchronizationWorkerFactoryFactory create(
      Provider<SynchronizationFeatureApi> synchronizationFeatureApiProvider) {
    return new WorkerBindingModule_Companion_ProvideSynchronizationWorkerFactoryFactory(synchronizationFeatureApiProvider);
  }

  /**
   * Static form taking the feature API directly; a null return from the module throws
   * NullPointerException.
   */
  public static WorkerFactory provideSynchronizationWorkerFactory(
      SynchronizationFeatureApi synchronizationFeatureApi) {
    return Preconditions.checkNotNullFromProvides(WorkerBindingModule.Companion.provideSynchronizationWorkerFactory(synchronizationFeatureApi));
  }
}
