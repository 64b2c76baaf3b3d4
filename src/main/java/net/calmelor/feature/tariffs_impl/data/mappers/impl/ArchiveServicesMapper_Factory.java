/*
 * Supplies ArchiveServicesMapper objects, which take no dependencies. create returns a single
 * factory held in InstanceHolder, which is created on first use, and get and newInstance each
 * build a new mapper.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl;

import dagger.internal.Factory;

public final class ArchiveServicesMapper_Factory implements Factory<ArchiveServicesMapper> {
  @Override
  public ArchiveServicesMapper get() {
    return newInstance();
  }

  public static ArchiveServicesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArchiveServicesMapper newInstance() {
    return new ArchiveServicesMapper();
  }

  private static final class InstanceHolder {
    static final ArchiveServicesMapper_Factory INSTANCE = new ArchiveServicesMapper_Factory();
  }
}
