/*
 * Gives Dagger a WorkManager WorkerFactory for the call feature: get() pulls a CallFeatureApi from
 * its provider, and WorkerBindingModule.Companion.provideCallWorkerFactory turns it into the
 * factory. A null result fails here with an exception, so a null never reaches the caller.
 */
package com.calmelor.lk.di.module;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_api.CallFeatureApi;

public final class WorkerBindingModule_Companion_ProvideCallWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final Provider<CallFeatureApi> callFeatureApiProvider;

  private WorkerBindingModule_Companion_ProvideCallWorkerFactoryFactory(
      Provider<CallFeatureApi> callFeatureApiProvider) {
    this.callFeatureApiProvider = callFeatureApiProvider;
  }

  @Override
  public WorkerFactory get() {
    // Every call re-resolves the provider and re-invokes the module method.
    return provideCallWorkerFactory(callFeatureApiProvider.get());
  }

  public static WorkerBindingModule_Companion_ProvideCallWorkerFactoryFactory create(
      Provider<CallFeatureApi> callFeatureApiProvider) {
    return new WorkerBindingModule_Companion_ProvideCallWorkerFactoryFactory(callFeatureApiProvider);
  }

  /**
   * Static path for a CallFeatureApi that is already at hand, with the same null check.
   */
  public static WorkerFactory provideCallWorkerFactory(CallFeatureApi callFeatureApi) {
    return Preconditions.checkNotNullFromProvides(WorkerBindingModule.Companion.provideCallWorkerFactory(callFeatureApi));
  }
}
