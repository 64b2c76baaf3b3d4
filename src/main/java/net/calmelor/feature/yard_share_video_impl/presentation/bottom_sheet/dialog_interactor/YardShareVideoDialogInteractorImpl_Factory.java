/*
 * Supplies YardShareVideoDialogInteractorImpl objects, which need no dependencies; get builds a
 * new one on every call, while create always returns the same factory.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet.dialog_interactor;

import dagger.internal.Factory;

public final class YardShareVideoDialogInteractorImpl_Factory implements Factory<YardShareVideoDialogInteractorImpl> {
  @Override
  public YardShareVideoDialogInteractorImpl get() {
    return newInstance();
  }

  public static YardShareVideoDialogInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YardShareVideoDialogInteractorImpl newInstance() {
    return new YardShareVideoDialogInteractorImpl();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, and class
   * initialisation runs once and is thread-safe.
   */
  private static final class InstanceHolder {
    static final YardShareVideoDialogInteractorImpl_Factory INSTANCE = new YardShareVideoDialogInteractorImpl_Factory();
  }
}
