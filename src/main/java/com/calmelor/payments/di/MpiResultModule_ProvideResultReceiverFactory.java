/*
 * Supplies an MpiResultReceiver from MpiResultModule; it needs no inputs, so get() simply calls
 * the module each time.
 */
package com.calmelor.payments.di;

import com.calmelor.payments.core.mpi.result.MpiResultReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MpiResultModule_ProvideResultReceiverFactory implements Factory<MpiResultReceiver> {
  private final MpiResultModule module;

  private MpiResultModule_ProvideResultReceiverFactory(MpiResultModule module) {
    this.module = module;
  }

  @Override
  public MpiResultReceiver get() {
    return provideResultReceiver(module);
  }

  public static MpiResultModule_ProvideResultReceiverFactory create(MpiResultModule module) {
    return new MpiResultModule_ProvideResultReceiverFactory(module);
  }

  /**
   * Static, so a receiver can be built from a module instance without a factory; a null result
   * from the module raises NullPointerException here.
   */
  public static MpiResultReceiver provideResultReceiver(MpiResultModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultReceiver());
  }
}
