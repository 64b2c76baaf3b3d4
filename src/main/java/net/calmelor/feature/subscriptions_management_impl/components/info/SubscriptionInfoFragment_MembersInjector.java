/*
 * Fills the viewModelFactory field of an existing SubscriptionInfoFragment. injectMembers resolves
 * the stored provider and delegates to the static injectViewModelFactory, which
 * SubscriptionInfoFragment_Factory also calls directly.
 */
package net.calmelor.feature.subscriptions_management_impl.components.info;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionInfoFragment_MembersInjector implements MembersInjector<SubscriptionInfoFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private SubscriptionInfoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SubscriptionInfoFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<SubscriptionInfoFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new SubscriptionInfoFragment_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so the field must be visible from this package; any value already
     * there is overwritten, so calling it twice keeps only the later factory.
     */
    public static void injectViewModelFactory(SubscriptionInfoFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
