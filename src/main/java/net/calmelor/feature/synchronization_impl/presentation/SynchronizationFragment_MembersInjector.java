/*
 * Fills four fields of a SynchronizationFragment that the fragment does not set itself: a
 * ViewModelFactory, a ResourceProvider.Extension, a SectionNavigator and a LogoutFeatureApi.
 * create() captures one provider per field. injectMembers then resolves each provider and writes
 * the value through a matching static inject method. The fields are assigned directly, so they
 * must be visible from this package, and injection has to run before the fragment reads any of
 * them.
 */
package net.calmelor.feature.synchronization_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class SynchronizationFragment_MembersInjector
        implements MembersInjector<SynchronizationFragment> {
    private final Provider<ViewModelFactory> factoryProvider;

    private final Provider<ResourceProvider.Extension> resourceProvider;

    private final Provider<SectionNavigator> sectionNavigatorProvider;

    private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

    private SynchronizationFragment_MembersInjector(
            Provider<ViewModelFactory> factoryProvider,
            Provider<ResourceProvider.Extension> resourceProvider,
            Provider<SectionNavigator> sectionNavigatorProvider,
            Provider<LogoutFeatureApi> logoutFeatureApiProvider) {
        this.factoryProvider = factoryProvider;
        this.resourceProvider = resourceProvider;
        this.sectionNavigatorProvider = sectionNavigatorProvider;
        this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    }

    /**
     * The providers are resolved in a fixed order: factory, resources, navigator, then logout API.
     * If a provider throws, injection stops partway and the later fields stay unset.
     */
    @Override
    public void injectMembers(SynchronizationFragment instance) {
        injectFactory(instance, factoryProvider.get());
        injectResourceProvider(instance, resourceProvider.get());
        injectSectionNavigator(instance, sectionNavigatorProvider.get());
        injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    }

    /**
     * Returns the MembersInjector interface rather than this class, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<SynchronizationFragment> create(
            Provider<ViewModelFactory> factoryProvider,
            Provider<ResourceProvider.Extension> resourceProvider,
            Provider<SectionNavigator> sectionNavigatorProvider,
            Provider<LogoutFeatureApi> logoutFeatureApiProvider) {
        return new SynchronizationFragment_MembersInjector(factoryProvider,
                resourceProvider,
                sectionNavigatorProvider,
                logoutFeatureApiProvider);
    }

    /**
     * Each static setter lets a caller set one field with a ready value without building the whole
     * injector.
     */
    public static void injectFactory(SynchronizationFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectResourceProvider(SynchronizationFragment instance,
            ResourceProvider.Extension resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectSectionNavigator(SynchronizationFragment instance,
            SectionNavigator sectionNavigator) {
        instance.sectionNavigator = sectionNavigator;
    }

    public static void injectLogoutFeatureApi(SynchronizationFragment instance,
            LogoutFeatureApi logoutFeatureApi) {
        instance.logoutFeatureApi = logoutFeatureApi;
    }
}
