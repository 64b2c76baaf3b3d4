/*
 * Supplies the EventBroadcaster for Dagger by passing a Context from contextProvider to
 * EventModule.provideEventBroadcaster.
 */
package net.calmelor.feature.parking_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.events.EventBroadcaster;

public final class EventModule_ProvideEventBroadcasterFactory implements Factory<EventBroadcaster> {
    private final EventModule module;

    private final Provider<Context> contextProvider;

    private EventModule_ProvideEventBroadcasterFactory(EventModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public EventBroadcaster get() {
        // Every call fetches the Context and goes through the module again; this factory itself
        // keeps no broadcaster between calls.
        return provideEventBroadcaster(module, contextProvider.get());
    }

    public static EventModule_ProvideEventBroadcasterFactory create(EventModule module,
            Provider<Context> contextProvider) {
        return new EventModule_ProvideEventBroadcasterFactory(module, contextProvider);
    }

    public static EventBroadcaster provideEventBroadcaster(EventModule instance, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
        // consumer receives a null broadcaster.
        return Preconditions.checkNotNullFromProvides(instance.provideEventBroadcaster(context));
    }
}
