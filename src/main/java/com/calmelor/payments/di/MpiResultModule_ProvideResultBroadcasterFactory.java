/*
 * Supplies an MpiResultBroadcaster by asking MpiResultModule to build one from a Context. The
 * Context is pulled from its provider only when get() runs, not when create() wires the factory,
 * and every get() call goes back to the module.
 */
package com.calmelor.payments.di;

import android.content.Context;

import com.calmelor.payments.core.mpi.result.MpiResultBroadcaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MpiResultModule_ProvideResultBroadcasterFactory implements Factory<MpiResultBroadcaster> {
  private final MpiResultModule module;
  private final Provider<Context> contextProvider;

  private MpiResultModule_ProvideResultBroadcasterFactory(MpiResultModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MpiResultBroadcaster get() {
    return provideResultBroadcaster(module, contextProvider.get());
  }

  public static MpiResultModule_ProvideResultBroadcasterFactory create(MpiResultModule module,
      Provider<Context> contextProvider) {
    return new MpiResultModule_ProvideResultBroadcasterFactory(module, contextProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null, so callers never receive a
   * missing broadcaster.
   */
  public static MpiResultBroadcaster provideResultBroadcaster(MpiResultModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultBroadcaster(context));
  }
}
