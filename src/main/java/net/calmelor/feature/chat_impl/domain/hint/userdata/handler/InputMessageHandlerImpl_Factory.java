/*
 * Supplies new InputMessageHandlerImpl objects through Dagger's Factory interface. The handler
 * needs no dependencies, so one shared factory instance serves all callers.
 */
package net.calmelor.feature.chat_impl.domain.hint.userdata.handler;

import dagger.internal.Factory;

public final class InputMessageHandlerImpl_Factory implements Factory<InputMessageHandlerImpl> {
  @Override
  public InputMessageHandlerImpl get() {
    return newInstance();
  }

  public static InputMessageHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputMessageHandlerImpl newInstance() {
    return new InputMessageHandlerImpl();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays building the single factory until create is first called, and
     * JVM class initialization ensures it is built only once.
     */
    static final InputMessageHandlerImpl_Factory INSTANCE = new InputMessageHandlerImpl_Factory();
  }
}
