/*
 * Builds WorkerFactoryUseCaseImpl around a WorkManager WorkerFactory. create stores the provider,
 * and each get fetches a WorkerFactory from it and passes it to newInstance, producing a new
 * WorkerFactoryUseCaseImpl on every call.
 */
package net.calmelor.feature.call_impl.crm.worker;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkerFactoryUseCaseImpl_Factory implements Factory<WorkerFactoryUseCaseImpl> {
  // Which WorkerFactory arrives depends on the binding Dagger supplies for this provider.
  private final Provider<WorkerFactory> factoryProvider;

  private WorkerFactoryUseCaseImpl_Factory(Provider<WorkerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WorkerFactoryUseCaseImpl get() {
    return newInstance(factoryProvider.get());
  }

  public static WorkerFactoryUseCaseImpl_Factory create(Provider<WorkerFactory> factoryProvider) {
    return new WorkerFactoryUseCaseImpl_Factory(factoryProvider);
  }

  public static WorkerFactoryUseCaseImpl newInstance(WorkerFactory factory) {
    return new WorkerFactoryUseCaseImpl(factory);
  }
}
