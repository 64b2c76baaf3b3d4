/*
 * Exposes CoroutinesModule.providesIoDispatcher() to Dagger as a Factory of CoroutineDispatcher.
 * create() binds one module instance, and each get() calls the module method through the static
 * helper.
 */
package net.calmelor.component.scheduler_impl.di.modules;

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

  public static CoroutineDispatcher providesIoDispatcher(CoroutinesModule instance) {
    // A null dispatcher from the module throws here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
