/*
 * Exposes CoroutinesModule.providesMainDispatcher() to Dagger as a Factory of CoroutineDispatcher.
 * create() binds a module instance, and each get() asks that module again through the static
 * helper.
 */
package net.calmelor.component.scheduler_impl.di.modules;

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

  public static CoroutineDispatcher providesMainDispatcher(CoroutinesModule instance) {
    // The returned dispatcher must be non-null; a null from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
