/*
 * Creates YardDatabaseMigrationFactoryImpl objects, which need no dependencies. create does not
 * build anything new: it returns one shared factory kept in a nested holder class. That shared
 * factory's get() still calls the constructor every time, so each call returns a fresh migration
 * factory.
 */
package net.calmelor.feature.yard_data_impl.data.db;

import dagger.internal.Factory;

public final class YardDatabaseMigrationFactoryImpl_Factory implements Factory<YardDatabaseMigrationFactoryImpl> {
    @Override
    public YardDatabaseMigrationFactoryImpl get() {
        return newInstance();
    }

    public static YardDatabaseMigrationFactoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static proxy for the constructor
     * {@link YardDatabaseMigrationFactoryImpl#YardDatabaseMigrationFactoryImpl()}.
     */
    public static YardDatabaseMigrationFactoryImpl newInstance() {
        return new YardDatabaseMigrationFactoryImpl();
    }

    /**
     * The JVM initializes this holder once, on first use of INSTANCE, so the shared factory is
     * built lazily and without explicit locking.
     */
    private static final class InstanceHolder {
        static final YardDatabaseMigrationFactoryImpl_Factory INSTANCE = new YardDatabaseMigrationFactoryImpl_Factory();
    }
}
