/*
 * Builds ChangeHostScenarioImpl objects for dependency injection: create wraps a storage provider,
 * and each get call asks that provider for a ForDevelopersStorage and hands it to newInstance,
 * which runs the constructor.
 */
package net.calmelor.feature.for_developers_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.for_developers_impl.data.storage.ForDevelopersStorage;

public final class ChangeHostScenarioImpl_Factory implements Factory<ChangeHostScenarioImpl> {
  private final Provider<ForDevelopersStorage> storageProvider;

  private ChangeHostScenarioImpl_Factory(Provider<ForDevelopersStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ChangeHostScenarioImpl get() {
    // A new scenario is built on every call; whether its storage is shared between scenarios
    // depends only on the provider passed to create.
    return newInstance(storageProvider.get());
  }

  public static ChangeHostScenarioImpl_Factory create(
      Provider<ForDevelopersStorage> storageProvider) {
    return new ChangeHostScenarioImpl_Factory(storageProvider);
  }

  public static ChangeHostScenarioImpl newInstance(ForDevelopersStorage storage) {
    return new ChangeHostScenarioImpl(storage);
  }
}
