/*
 * Supplies new IsAvailableLinkImpl objects with no dependencies, through one shared factory
 * instance.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.utils;

import dagger.internal.Factory;

public final class IsAvailableLinkImpl_Factory implements Factory<IsAvailableLinkImpl> {
  @Override
  public IsAvailableLinkImpl get() {
    return newInstance();
  }

  public static IsAvailableLinkImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsAvailableLinkImpl newInstance() {
    return new IsAvailableLinkImpl();
  }

  /**
   * Built lazily on first use of create, with the thread safety of class initialisation.
   */
  private static final class InstanceHolder {
    static final IsAvailableLinkImpl_Factory INSTANCE = new IsAvailableLinkImpl_Factory();
  }
}
