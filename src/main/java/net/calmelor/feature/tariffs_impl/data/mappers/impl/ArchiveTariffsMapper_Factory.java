/*
 * Supplies ArchiveTariffsMapper objects, which take no dependencies. create returns one shared
 * factory held in InstanceHolder, and each get or newInstance call builds a new mapper.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl;

import dagger.internal.Factory;

public final class ArchiveTariffsMapper_Factory implements Factory<ArchiveTariffsMapper> {
  @Override
  public ArchiveTariffsMapper get() {
    return newInstance();
  }

  public static ArchiveTariffsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArchiveTariffsMapper newInstance() {
    return new ArchiveTariffsMapper();
  }

  private static final class InstanceHolder {
    static final ArchiveTariffsMapper_Factory INSTANCE = new ArchiveTariffsMapper_Factory();
  }
}
