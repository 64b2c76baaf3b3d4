/*
 * Supplies a CoroutineDispatcher from CoroutinesModule.providesMainDispatcher. The factory needs
 * no providers: get() forwards the stored module to the static method, which calls it and
 * null-checks the result each time.
 */
package com.calmelor.lk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  private CoroutinesModule_ProvidesMainDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutinesModule_ProvidesMainDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainDispatcherFactory(module);
  }

  /**
   * Static so the same null-checked call can be made without creating the factory.
   */
  public static CoroutineDispatcher providesMainDispatcher(CoroutinesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
