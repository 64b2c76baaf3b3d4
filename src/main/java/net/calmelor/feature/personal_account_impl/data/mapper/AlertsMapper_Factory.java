/*
 * Makes AlertsMapper objects without dependencies; create returns one shared factory and get
 * returns a new mapper each time.
 */
package net.calmelor.feature.personal_account_impl.data.mapper;

import dagger.internal.Factory;

public final class AlertsMapper_Factory implements Factory<AlertsMapper> {
    @Override
    public AlertsMapper get() {
        return newInstance();
    }

    public static AlertsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AlertsMapper newInstance() {
        return new AlertsMapper();
    }

    /**
     * Created lazily on the first create call; class initialization keeps it single.
     */
    private static final class InstanceHolder {
        static final AlertsMapper_Factory INSTANCE = new AlertsMapper_Factory();
    }
}
