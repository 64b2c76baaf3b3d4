/*
 * Supplies a no-argument Function0<Unit> callback by resolving a Context on each get() call and
 * passing it to the module Companion's provideClearCache, null-checking the returned function.
 */
package net.calmelor.library.logout_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutModule_Companion_ProvideClearCacheFactory implements Factory<Function0<Unit>> {
    private final Provider<Context> contextProvider;

    private LogoutModule_Companion_ProvideClearCacheFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Function0<Unit> get() {
        // Only the callback is built here; invoking it is left to whoever receives it.
        return provideClearCache(contextProvider.get());
    }

    public static LogoutModule_Companion_ProvideClearCacheFactory create(Provider<Context> contextProvider) {
        return new LogoutModule_Companion_ProvideClearCacheFactory(contextProvider);
    }

    public static Function0<Unit> provideClearCache(Context context) {
        // A null function from the module causes NullPointerException.
        return Preconditions.checkNotNullFromProvides(LogoutModule.Companion.provideClearCache(context));
    }
}
