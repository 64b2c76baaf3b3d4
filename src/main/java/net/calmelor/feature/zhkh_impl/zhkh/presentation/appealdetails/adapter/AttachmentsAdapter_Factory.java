/*
 * Gives Dagger a stateless factory for AttachmentsAdapter; create() hands back a single shared
 * instance whose get() makes a new adapter each time.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter;

import dagger.internal.Factory;

public final class AttachmentsAdapter_Factory implements Factory<AttachmentsAdapter> {
  @Override
  public AttachmentsAdapter get() {
    return newInstance();
  }

  public static AttachmentsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentsAdapter newInstance() {
    return new AttachmentsAdapter();
  }

  /**
   * Holder defers building that instance until create() first runs.
   */
  private static final class InstanceHolder {
    static final AttachmentsAdapter_Factory INSTANCE = new AttachmentsAdapter_Factory();
  }
}
