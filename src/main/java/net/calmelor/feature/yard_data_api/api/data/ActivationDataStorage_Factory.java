/*
 * Produces ActivationDataStorage objects from an Android Context. get() reads a Context from the
 * stored provider and passes it to the constructor through newInstance, so every call returns a
 * new storage object.
 */
package net.calmelor.feature.yard_data_api.api.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivationDataStorage_Factory implements Factory<ActivationDataStorage> {
    private final Provider<Context> contextProvider;

    private ActivationDataStorage_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ActivationDataStorage get() {
        return newInstance(contextProvider.get());
    }

    public static ActivationDataStorage_Factory create(Provider<Context> contextProvider) {
        return new ActivationDataStorage_Factory(contextProvider);
    }

    /**
     * Static proxy for the constructor {@link ActivationDataStorage#ActivationDataStorage(Context)}.
     */
    public static ActivationDataStorage newInstance(Context contextProvider) {
        return new ActivationDataStorage(contextProvider);
    }
}
