/*
 * Provides BalanceHistoryMapper instances that need no inputs; create always yields the same
 * factory object, and every get delegates to newInstance for a new mapper.
 */
package net.calmelor.feature.personal_account_impl.data.mapper;

import dagger.internal.Factory;

public final class BalanceHistoryMapper_Factory implements Factory<BalanceHistoryMapper> {
    @Override
    public BalanceHistoryMapper get() {
        return newInstance();
    }

    public static BalanceHistoryMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BalanceHistoryMapper newInstance() {
        return new BalanceHistoryMapper();
    }

    /**
     * Loaded on demand, so the factory exists only once create has been called.
     */
    private static final class InstanceHolder {
        static final BalanceHistoryMapper_Factory INSTANCE = new BalanceHistoryMapper_Factory();
    }
}
