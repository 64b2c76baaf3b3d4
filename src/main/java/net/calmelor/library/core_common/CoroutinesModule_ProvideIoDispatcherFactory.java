/*
 * Supplies the IO CoroutineDispatcher from a CoroutinesModule to the dependency graph. get()
 * delegates to the static provideIoDispatcher, which asks the module for the dispatcher and
 * rejects a null result.
 */
package net.calmelor.library.core_common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  private CoroutinesModule_ProvideIoDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static CoroutinesModule_ProvideIoDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIoDispatcher(CoroutinesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
