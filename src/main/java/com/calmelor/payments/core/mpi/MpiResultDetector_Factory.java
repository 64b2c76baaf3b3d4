/*
 * Supplies MpiResultDetector objects for Dagger: one shared factory instance, created lazily
 * through a holder class, builds a new detector with no arguments on every get call.
 */
package com.calmelor.payments.core.mpi;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class MpiResultDetector_Factory implements Factory<MpiResultDetector> {
  @Override
  public MpiResultDetector get() {
    return newInstance();
  }

  public static MpiResultDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MpiResultDetector newInstance() {
    return new MpiResultDetector();
  }

  private static final class InstanceHolder {
    static final MpiResultDetector_Factory INSTANCE = new MpiResultDetector_Factory();
  }
}
