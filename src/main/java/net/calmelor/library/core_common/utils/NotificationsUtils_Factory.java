/*
 * Builds NotificationsUtils objects for Dagger, handing each one the Context that the injected
 * provider returns.
 */
package net.calmelor.library.core_common.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory (шаблон проектирования), который создает новые экземпляры NotificationsUtils
 */
public final class NotificationsUtils_Factory implements Factory<NotificationsUtils> {
    private final Provider<Context> contextProvider;

    private NotificationsUtils_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationsUtils get() {
        // A new NotificationsUtils is made on every call, and the Context is looked up again each
        // time.
        return newInstance(contextProvider.get());
    }

    public static NotificationsUtils_Factory create(Provider<Context> contextProvider) {
        return new NotificationsUtils_Factory(contextProvider);
    }

    /**
     * Static shortcut for callers that already hold a Context and need no provider.
     */
    public static NotificationsUtils newInstance(Context context) {
        return new NotificationsUtils(context);
    }
}
