/*
 * Produces SubscriptionInfoFragment objects whose ViewModelFactory is set after construction
 * rather than through a constructor. get creates the fragment with the no-argument constructor and
 * then fills its viewModelFactory field through SubscriptionInfoFragment_MembersInjector.
 */
package net.calmelor.feature.subscriptions_management_impl.components.info;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionInfoFragment_Factory implements Factory<SubscriptionInfoFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private SubscriptionInfoFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public SubscriptionInfoFragment get() {
        SubscriptionInfoFragment instance = newInstance();
        SubscriptionInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
    }

    public static SubscriptionInfoFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new SubscriptionInfoFragment_Factory(viewModelFactoryProvider);
    }

    /**
     * Returns a fragment whose viewModelFactory is still unset; a caller using this directly must
     * inject it, as get does.
     */
    public static SubscriptionInfoFragment newInstance() {
        return new SubscriptionInfoFragment();
    }
}
