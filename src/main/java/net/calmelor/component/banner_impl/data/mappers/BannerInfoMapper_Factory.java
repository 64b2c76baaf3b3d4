/*
 * Supplies BannerInfoMapper objects through one shared factory: create() always returns the same
 * holder-held instance, while get() and newInstance() build a new, argument-free mapper on every
 * call.
 */
package net.calmelor.component.banner_impl.data.mappers;

import dagger.internal.Factory;

public final class BannerInfoMapper_Factory implements Factory<BannerInfoMapper> {
  @Override
  public BannerInfoMapper get() {
    return newInstance();
  }

  public static BannerInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerInfoMapper newInstance() {
    return new BannerInfoMapper();
  }

  private static final class InstanceHolder {
    static final BannerInfoMapper_Factory INSTANCE = new BannerInfoMapper_Factory();
  }
}
