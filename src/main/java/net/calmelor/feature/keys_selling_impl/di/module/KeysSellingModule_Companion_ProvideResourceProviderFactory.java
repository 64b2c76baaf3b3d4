/*
 * Supplies a ResourceProvider.Extension by passing a CommonApi, taken from commonApiProvider, to
 * KeysSellingModule.Companion.provideResourceProvider. get() fetches the CommonApi on each call
 * and delegates to the static provideResourceProvider, which also accepts a CommonApi directly.
 */
package net.calmelor.feature.keys_selling_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

/**
 * The product is the nested ResourceProvider.Extension type, not ResourceProvider itself.
 */
public final class KeysSellingModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
    private final Provider<CommonApi> commonApiProvider;

    private KeysSellingModule_Companion_ProvideResourceProviderFactory(Provider<CommonApi> commonApiProvider) {
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public ResourceProvider.Extension get() {
        return provideResourceProvider(this.commonApiProvider.get());
    }

    public static KeysSellingModule_Companion_ProvideResourceProviderFactory create(Provider<CommonApi> commonApiProvider) {
        return new KeysSellingModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
    }

    public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
        // A null from the module method fails here with a NullPointerException rather than
        // reaching consumers.
        return Preconditions.checkNotNullFromProvides(KeysSellingModule.Companion.provideResourceProvider(commonApi));
    }
}
