/*
 * Builds AppealCommentsAdapter objects for Dagger: create() returns one shared factory, and each
 * get() constructs a new adapter.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter;

import dagger.internal.Factory;

public final class AppealCommentsAdapter_Factory implements Factory<AppealCommentsAdapter> {
  @Override
  public AppealCommentsAdapter get() {
    return newInstance();
  }

  public static AppealCommentsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppealCommentsAdapter newInstance() {
    return new AppealCommentsAdapter();
  }

  /**
   * Class initialization, run on create()'s first read, makes the shared factory once.
   */
  private static final class InstanceHolder {
    static final AppealCommentsAdapter_Factory INSTANCE = new AppealCommentsAdapter_Factory();
  }
}
