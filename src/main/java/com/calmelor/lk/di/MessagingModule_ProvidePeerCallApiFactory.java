/*
 * Supplies a PeerCallApi by resolving the Application and passing it to
 * MessagingModule.providePeerCallApi. The factory stores the module and the Application provider.
 * Each get resolves the Application and calls the module again. The result is checked, so a null
 * return throws.
 */
package com.calmelor.lk.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.peer_call_api.PeerCallApi;

public final class MessagingModule_ProvidePeerCallApiFactory implements Factory<PeerCallApi> {
    private final MessagingModule module;

    private final Provider<Application> applicationProvider;

    private MessagingModule_ProvidePeerCallApiFactory(MessagingModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PeerCallApi get() {
        return providePeerCallApi(module, applicationProvider.get());
    }

    public static MessagingModule_ProvidePeerCallApiFactory create(MessagingModule module, Provider<Application> applicationProvider) {
        return new MessagingModule_ProvidePeerCallApiFactory(module, applicationProvider);
    }

    public static PeerCallApi providePeerCallApi(MessagingModule module, Application application) {
        // A null from the module surfaces here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePeerCallApi(application));
    }

}
