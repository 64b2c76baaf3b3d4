/*
 * Supplies QuerySearch objects for Dagger: one shared factory, created on first use, builds a
 * fresh QuerySearch on every get call.
 */
package net.calmelor.library.core_common.search;

import dagger.internal.Factory;

/**
 * Factory (шаблон проектирования), который создает новые экземпляры QuerySearch
 */
public final class QuerySearch_Factory implements Factory<QuerySearch> {
    @Override
    public QuerySearch get() {
        return newInstance();
    }

    public static QuerySearch_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static QuerySearch newInstance() {
        return new QuerySearch();
    }

    /**
     * The nested holder class delays building INSTANCE until create first reads it.
     */
    private static final class InstanceHolder {
        static final QuerySearch_Factory INSTANCE = new QuerySearch_Factory();
    }
}
