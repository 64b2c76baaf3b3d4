/*
 * Supplies a DeviceInfo by taking a CommonApi from its provider and delegating to
 * KeysSellingModule.Companion.provideDeviceInfo. get() repeats both steps on every call, and the
 * static provideDeviceInfo can be used directly with a CommonApi already in hand.
 */
package net.calmelor.feature.keys_selling_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class KeysSellingModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
    private final Provider<CommonApi> commonApiProvider;

    private KeysSellingModule_Companion_ProvideDeviceInfoFactory(Provider<CommonApi> commonApiProvider) {
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public DeviceInfo get() {
        return provideDeviceInfo(this.commonApiProvider.get());
    }

    public static KeysSellingModule_Companion_ProvideDeviceInfoFactory create(Provider<CommonApi> commonApiProvider) {
        return new KeysSellingModule_Companion_ProvideDeviceInfoFactory(commonApiProvider);
    }

    public static DeviceInfo provideDeviceInfo(CommonApi commonApi) {
        // checkNotNullFromProvides turns a null result from the module method into a
        // NullPointerException at this point, so consumers never receive a null DeviceInfo.
        return Preconditions.checkNotNullFromProvides(KeysSellingModule.Companion.provideDeviceInfo(commonApi));
    }
}
