/*
 * Supplies the default CoroutineDispatcher from a CoroutinesModule to the dependency graph. get()
 * delegates to the static provideDefaultDispatcher, which asks the module for the dispatcher and
 * rejects a null result.
 */
package net.calmelor.library.core_common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  private CoroutinesModule_ProvideDefaultDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher(module);
  }

  public static CoroutinesModule_ProvideDefaultDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvideDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideDefaultDispatcher(CoroutinesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDispatcher());
  }
}
