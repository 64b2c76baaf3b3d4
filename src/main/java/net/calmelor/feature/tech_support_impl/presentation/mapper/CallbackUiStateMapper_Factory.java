/*
 * create() always returns one shared factory object, while get() and newInstance build a new
 * mapper on every call.
 */
package net.calmelor.feature.tech_support_impl.presentation.mapper;

import dagger.internal.Factory;

public final class CallbackUiStateMapper_Factory implements Factory<CallbackUiStateMapper> {
  @Override
  public CallbackUiStateMapper get() {
    return newInstance();
  }

  public static CallbackUiStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallbackUiStateMapper newInstance() {
    return new CallbackUiStateMapper();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is created lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final CallbackUiStateMapper_Factory INSTANCE = new CallbackUiStateMapper_Factory();
  }
}
