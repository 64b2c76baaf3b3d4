/*
 * Supplies TransportCardMigrationFactory objects through a no-argument constructor. create returns
 * one shared factory, built on first use through the nested holder class, while get and
 * newInstance return a new migration factory on every call.
 */
package net.calmelor.feature.transport_card_impl.domain.database;

import dagger.internal.Factory;

public final class TransportCardMigrationFactory_Factory implements Factory<TransportCardMigrationFactory> {
  @Override
  public TransportCardMigrationFactory get() {
    return newInstance();
  }

  public static TransportCardMigrationFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportCardMigrationFactory newInstance() {
    return new TransportCardMigrationFactory();
  }

  private static final class InstanceHolder {
    static final TransportCardMigrationFactory_Factory INSTANCE = new TransportCardMigrationFactory_Factory();
  }
}
