/*
 * Makes a new HistoryCallScreenInfoImpl on every get(). The class needs no inputs, so one shared
 * factory instance serves all callers of create().
 */
package net.calmelor.feature.history_call_impl.presenter.history;

import dagger.internal.Factory;

public final class HistoryCallScreenInfoImpl_Factory implements Factory<HistoryCallScreenInfoImpl> {
  @Override
  public HistoryCallScreenInfoImpl get() {
    return newInstance();
  }

  public static HistoryCallScreenInfoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryCallScreenInfoImpl newInstance() {
    return new HistoryCallScreenInfoImpl();
  }

  /**
   * This holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final HistoryCallScreenInfoImpl_Factory INSTANCE = new HistoryCallScreenInfoImpl_Factory();
  }
}
