/*
 * Supplies PeerSipAccountProvider instances, each constructed with a DeviceInfo pulled from the
 * provider given to create; get resolves it anew on every call and newInstance builds the object
 * directly.
 */
package net.calmelor.feature.peer_call_impl.voip;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;

public final class PeerSipAccountProvider_Factory implements Factory<PeerSipAccountProvider> {
    private final Provider<DeviceInfo> deviceInfoProvider;

    private PeerSipAccountProvider_Factory(Provider<DeviceInfo> deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public PeerSipAccountProvider get() {
        return newInstance(this.deviceInfoProvider.get());
    }

    public static PeerSipAccountProvider_Factory create(Provider<DeviceInfo> deviceInfoProvider) {
        return new PeerSipAccountProvider_Factory(deviceInfoProvider);
    }

    /**
     * Used directly when a DeviceInfo is already at hand, skipping the provider.
     */
    public static PeerSipAccountProvider newInstance(DeviceInfo deviceInfo) {
        return new PeerSipAccountProvider(deviceInfo);
    }
}
