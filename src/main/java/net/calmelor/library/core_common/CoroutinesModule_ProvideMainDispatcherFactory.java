/*
 * Supplies the main CoroutineDispatcher from a CoroutinesModule to the dependency graph. get()
 * delegates to the static provideMainDispatcher, which asks the module for the dispatcher and
 * rejects a null result.
 */
package net.calmelor.library.core_common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  private CoroutinesModule_ProvideMainDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher(module);
  }

  public static CoroutinesModule_ProvideMainDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvideMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideMainDispatcher(CoroutinesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainDispatcher());
  }
}
