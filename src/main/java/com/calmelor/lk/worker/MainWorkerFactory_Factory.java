/*
 * Builds MainWorkerFactory from a provided set of WorkManager WorkerFactory instances. get fetches
 * the set again on each call and passes it to the constructor.
 */
package com.calmelor.lk.worker;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class MainWorkerFactory_Factory implements Factory<MainWorkerFactory> {
  /**
   * One provider yields the entire Set, so its members are not resolved one by one here.
   */
  private final Provider<Set<WorkerFactory>> factoriesProvider;

  private MainWorkerFactory_Factory(Provider<Set<WorkerFactory>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public MainWorkerFactory get() {
    return newInstance(factoriesProvider.get());
  }

  public static MainWorkerFactory_Factory create(Provider<Set<WorkerFactory>> factoriesProvider) {
    return new MainWorkerFactory_Factory(factoriesProvider);
  }

  public static MainWorkerFactory newInstance(Set<WorkerFactory> factories) {
    return new MainWorkerFactory(factories);
  }
}
