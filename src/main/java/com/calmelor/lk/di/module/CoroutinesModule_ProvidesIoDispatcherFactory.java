/*
 * Supplies a CoroutineDispatcher from CoroutinesModule.providesIoDispatcher, and with no
 * dependencies the module reference is the only state. get() calls the module method on each
 * request and returns its result after a null check.
 */
package com.calmelor.lk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  private CoroutinesModule_ProvidesIoDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CoroutinesModule_ProvidesIoDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesIoDispatcherFactory(module);
  }

  /**
   * NullPointerException is thrown here if the module returns null.
   */
  public static CoroutineDispatcher providesIoDispatcher(CoroutinesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
