/*
 * Provides RemoteIconEnableChecker for Dagger. With no dependencies, create() returns one shared
 * factory, while get() still builds a new checker on every call.
 */
package com.calmelor.lk.core.appicon;

import dagger.internal.Factory;

public final class RemoteIconEnableChecker_Factory implements Factory<RemoteIconEnableChecker> {
  @Override
  public RemoteIconEnableChecker get() {
    return newInstance();
  }

  public static RemoteIconEnableChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteIconEnableChecker newInstance() {
    return new RemoteIconEnableChecker();
  }

  private static final class InstanceHolder {
    static final RemoteIconEnableChecker_Factory INSTANCE = new RemoteIconEnableChecker_Factory();
  }
}
