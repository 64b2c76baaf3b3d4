/*
 * Provides the tech support feature's WorkManager WorkerFactory: get() takes a
 * TechSupportFeatureApi from its provider, and
 * WorkerBindingModule.Companion.provideTechSupportWorkerFactory builds the factory from it. A null
 * result is rejected with an exception instead of being handed to Dagger.
 */
package com.calmelor.lk.di.module;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_api.TechSupportFeatureApi;

public final class WorkerBindingModule_Companion_ProvideTechSupportWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final Provider<TechSupportFeatureApi> techSupportFeatureApiProvider;

  private WorkerBindingModule_Companion_ProvideTechSupportWorkerFactoryFactory(
      Provider<TechSupportFeatureApi> techSupportFeatureApiProvider) {
    // The provider is kept unresolved until get() runs.
    this.techSupportFeatureApiProvider = techSupportFeatureApiProvider;
  }

  @Override
  public WorkerFactory get() {
    // No instance is cached; each request resolves the provider and calls the module again.
    return provideTechSupportWorkerFactory(techSupportFeatureApiProvider.get());
  }

  public static WorkerBindingModule_Companion_ProvideTechSupportWorkerFactoryFactory create(
      Provider<TechSupportFeatureApi> techSupportFeatureApiProvider) {
    return new WorkerBindingModule_Companion_ProvideTechSupportWorkerFactoryFactory(techSupportFeatureApiProvider);
  }

  /**
   * Lets callers pass a TechSupportFeatureApi directly, with the same null check applied.
   */
  public static WorkerFactory provideTechSupportWorkerFactory(
      TechSupportFeatureApi techSupportFeatureApi) {
    return Preconditions.checkNotNullFromProvides(WorkerBindingModule.Companion.provideTechSupportWorkerFactory(techSupportFeatureApi));
  }
}
