/*
 * Builds ClipboardHelper objects for Dagger, passing each one the Context supplied by the injected
 * provider.
 */
package net.calmelor.library.core_common.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory (шаблон проектирования), который создает новые экземпляры ClipboardHelper
 */
public final class ClipboardHelper_Factory implements Factory<ClipboardHelper> {
    private final Provider<Context> contextProvider;

    private ClipboardHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ClipboardHelper get() {
        // The Context is fetched fresh from the provider per call, and a new ClipboardHelper is
        // returned each time.
        return newInstance(contextProvider.get());
    }

    public static ClipboardHelper_Factory create(Provider<Context> contextProvider) {
        return new ClipboardHelper_Factory(contextProvider);
    }

    /**
     * Direct construction path that skips the provider and takes the Context as given.
     */
    public static ClipboardHelper newInstance(Context context) {
        return new ClipboardHelper(context);
    }
}
