/*
 * Builds SubscriptionSeller objects from five dependencies: the user session feature API, a
 * SubscriptionsClient, a SellingContentLoader, the remote settings config manager and a
 * UserEmailsLoader. create captures one provider for each, get resolves all five and newInstance
 * passes them positionally to the SubscriptionSeller constructor. The same argument order runs
 * through the constructor, create, get and newInstance, and must be kept in step whenever a
 * dependency is added or removed.
 */
package net.calmelor.feature.subscriptions_impl.utils;

import com.calmelor.subscriptions.SubscriptionsClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_impl.loader.SellingContentLoader;
import net.calmelor.library.core_common.useremails.UserEmailsLoader;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class SubscriptionSeller_Factory implements Factory<SubscriptionSeller> {
    private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

    private final Provider<SubscriptionsClient> subscriptionsClientProvider;

    private final Provider<SellingContentLoader> contentLoaderProvider;

    private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

    /**
     * Carries a Provider suffix while the matching constructor and create parameters are named
     * userEmailsLoader; all three hold a provider, not a loader.
     */
    private final Provider<UserEmailsLoader> userEmailsLoaderProvider;

    private SubscriptionSeller_Factory(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
                                       Provider<SubscriptionsClient> subscriptionsClientProvider,
                                       Provider<SellingContentLoader> contentLoaderProvider,
                                       Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
                                       Provider<UserEmailsLoader> userEmailsLoader) {
        this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
        this.subscriptionsClientProvider = subscriptionsClientProvider;
        this.contentLoaderProvider = contentLoaderProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        // The parameter is the UserEmailsLoader provider despite its name; storing it here is what
        // lets get resolve a loader through it on each call.
        this.userEmailsLoaderProvider = userEmailsLoader;
    }

    @Override
    public SubscriptionSeller get() {
        // Providers are resolved left to right, as Java evaluates arguments, so an exception from
        // an earlier provider means the later ones are never asked.
        return newInstance(
                userSessionFeatureApiProvider.get(),
                subscriptionsClientProvider.get(),
                contentLoaderProvider.get(),
                remoteConfigManagerProvider.get(),
                userEmailsLoaderProvider.get());
    }

    public static SubscriptionSeller_Factory create(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
            Provider<SubscriptionsClient> subscriptionsClientProvider,
            Provider<SellingContentLoader> contentLoaderProvider,
            Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
            Provider<UserEmailsLoader> userEmailsLoader) {
        return new SubscriptionSeller_Factory(userSessionFeatureApiProvider,
                subscriptionsClientProvider,
                contentLoaderProvider,
                remoteConfigManagerProvider,
                userEmailsLoader);
    }

    public static SubscriptionSeller newInstance(UserSessionFeatureApi userSessionFeatureApi,
            SubscriptionsClient subscriptionsClient,
            SellingContentLoader contentLoader,
            RemoteSettingsConfigManager remoteConfigManager,
            UserEmailsLoader userEmailsLoader) {
        return new SubscriptionSeller(userSessionFeatureApi, subscriptionsClient, contentLoader, remoteConfigManager, userEmailsLoader);
    }
}
