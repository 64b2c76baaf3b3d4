/*
 * Creates SubscriptionInfoViewModel objects from three collaborators: a SubscriptionInfoGetter, a
 * SubscriptionStatusGetter and a SubscriptionInfoUIHandler. create stores a provider for each; get
 * resolves them in that order and newInstance hands them to the constructor.
 */
package net.calmelor.feature.subscriptions_management_impl.components.info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionInfoGetter;
import net.calmelor.feature.subscriptions_management_impl.interfaces.getters.SubscriptionStatusGetter;
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.SubscriptionInfoUIHandler;

public final class SubscriptionInfoViewModel_Factory implements Factory<SubscriptionInfoViewModel> {
    private final Provider<SubscriptionInfoGetter> subscriptionInfoGetterProvider;

    private final Provider<SubscriptionStatusGetter> statusGetterProvider;

    private final Provider<SubscriptionInfoUIHandler> infoHandlerProvider;

    /**
     * Private, so only create builds factories, and it does not resolve the providers, so the
     * dependencies are first requested in get.
     */
    private SubscriptionInfoViewModel_Factory(
            Provider<SubscriptionInfoGetter> subscriptionInfoGetterProvider,
            Provider<SubscriptionStatusGetter> statusGetterProvider,
            Provider<SubscriptionInfoUIHandler> infoHandlerProvider) {
        this.subscriptionInfoGetterProvider = subscriptionInfoGetterProvider;
        this.statusGetterProvider = statusGetterProvider;
        this.infoHandlerProvider = infoHandlerProvider;
    }

    @Override
    public SubscriptionInfoViewModel get() {
        // Each call asks every provider again, so each view model gets whatever the three bindings
        // return at that moment, and two view models may or may not share collaborators.
        return newInstance(
                subscriptionInfoGetterProvider.get(),
                statusGetterProvider.get(),
                infoHandlerProvider.get());
    }

    public static SubscriptionInfoViewModel_Factory create(
            Provider<SubscriptionInfoGetter> subscriptionInfoGetterProvider,
            Provider<SubscriptionStatusGetter> statusGetterProvider,
            Provider<SubscriptionInfoUIHandler> infoHandlerProvider) {
        return new SubscriptionInfoViewModel_Factory(subscriptionInfoGetterProvider, statusGetterProvider, infoHandlerProvider);
    }

    /**
     * The three parameters have distinct types, so a reordering in the view model constructor
     * breaks compilation here instead of silently mixing up collaborators.
     */
    public static SubscriptionInfoViewModel newInstance(SubscriptionInfoGetter subscriptionInfoGetter,
            SubscriptionStatusGetter subscriptionStatusGetter, SubscriptionInfoUIHandler infoHandler) {
        return new SubscriptionInfoViewModel(subscriptionInfoGetter, subscriptionStatusGetter, infoHandler);
    }
}
