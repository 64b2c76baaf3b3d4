/*
 * Creates ArchiveTargetAudienceAdapter objects, which need no dependencies. get() returns a new
 * adapter on every call, while create() hands out one shared factory.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience;

import dagger.internal.Factory;

public final class ArchiveTargetAudienceAdapter_Factory implements Factory<ArchiveTargetAudienceAdapter> {
  @Override
  public ArchiveTargetAudienceAdapter get() {
    return newInstance();
  }

  public static ArchiveTargetAudienceAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArchiveTargetAudienceAdapter newInstance() {
    return new ArchiveTargetAudienceAdapter();
  }

  /**
   * The holder class defers building the single factory until create() first touches it. The JVM's
   * class initialization builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    static final ArchiveTargetAudienceAdapter_Factory INSTANCE = new ArchiveTargetAudienceAdapter_Factory();
  }
}
