/*
 * Builds WorkerFactoryUseCaseImpl objects around an androidx.work WorkerFactory taken from a
 * provider. create keeps the provider, and each get resolves a WorkerFactory and returns a new
 * wrapper.
 */
package net.calmelor.feature.face_id_impl.domain.workers;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkerFactoryUseCaseImpl_Factory implements Factory<WorkerFactoryUseCaseImpl> {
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

  /**
   * Lets callers that already hold a WorkerFactory build the wrapper directly, with no provider.
   */
  public static WorkerFactoryUseCaseImpl newInstance(WorkerFactory factory) {
    return new WorkerFactoryUseCaseImpl(factory);
  }
}
