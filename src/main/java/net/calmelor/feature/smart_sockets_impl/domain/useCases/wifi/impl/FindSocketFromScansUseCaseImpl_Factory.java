/*
 * Creates FindSocketFromScansUseCaseImpl objects, which need no dependencies, so one shared
 * factory serves all callers while get still builds a new use case each time.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl;

import dagger.internal.Factory;

public final class FindSocketFromScansUseCaseImpl_Factory implements Factory<FindSocketFromScansUseCaseImpl> {
  @Override
  public FindSocketFromScansUseCaseImpl get() {
    return newInstance();
  }

  public static FindSocketFromScansUseCaseImpl_Factory create() {
    // The holder class is loaded, and INSTANCE built, only on the first create call; class
    // initialization makes this thread-safe without locks.
    return InstanceHolder.INSTANCE;
  }

  public static FindSocketFromScansUseCaseImpl newInstance() {
    return new FindSocketFromScansUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final FindSocketFromScansUseCaseImpl_Factory INSTANCE = new FindSocketFromScansUseCaseImpl_Factory();
  }
}
