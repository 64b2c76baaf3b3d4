/*
 * Assembles the navigation object graph from an Application and a NavigationDependencies. Callers
 * get a Builder, set both inputs and call build, which fails if either is missing. The resulting
 * component keeps no scoped instances: each accessor builds its object tree anew on every call.
 * For example, two sectionNavigator calls produce two navigators, each with its own AppConfig,
 * config manager, deep-link selector and WebServiceSelector. The remote settings and analytics
 * APIs are read from NavigationDependencies on each use and checked for null.
 */
package net.calmelor.library.core_navigation.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_navigation.section.SectionSelector;
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSectionSelector;
import net.calmelor.library.core_navigation.section.deeplink.DeepLinkNavigateSelectorImpl;
import net.calmelor.library.core_navigation.section.page.RootPageSelector;
import net.calmelor.library.core_navigation.section.page.RootPageSelectorImpl;
import net.calmelor.library.core_navigation.section.webservice.WebServiceSelector;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.services.GetAppServicesUseCaseImpl;

public final class DaggerNavigationComponent {

    private DaggerNavigationComponent() {
    }

    /**
     * Each call starts a new, empty builder; both setters must run before build.
     */
    public static NavigationComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements NavigationComponent.Builder {

        private Application application;

        private NavigationDependencies navigationDependencies;

        @Override
        public Builder application(Application applicationParam) {
            // A null argument throws at once here rather than later in build.
            application = Preconditions.checkNotNull(applicationParam);
            return this;
        }

        @Override
        public Builder dependencies(NavigationDependencies navigationDependenciesParam) {
            navigationDependencies = Preconditions.checkNotNull(navigationDependenciesParam);
            return this;
        }

        @Override
        public NavigationComponent build() {
            // Throws IllegalStateException naming the missing type if application or dependencies
            // was never set.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(navigationDependencies, NavigationDependencies.class);
            return new NavigationComponentImpl(navigationDependencies, application);
        }
    }

    private static final class NavigationComponentImpl implements NavigationComponent {
        private final NavigationComponentImpl navigationComponentImpl = this;

        private final NavigationDependencies navigationDependencies;

        private final Application application;

        NavigationComponentImpl(NavigationDependencies navigationDependenciesParam,
                Application applicationParam) {
            this.navigationDependencies = navigationDependenciesParam;
            this.application = applicationParam;
        }

        /**
         * Builds its own SectionSelector, RootPageSelectorImpl and WebServiceSelector, which are
         * separate from the objects the public accessors return.
         */
        DeepLinkNavigateSelectorImpl deepLinkNavigateSelectorImpl() {
            return new DeepLinkNavigateSelectorImpl(new SectionSelector(), new RootPageSelectorImpl(),
                    webServiceSelector(), new BottomSheetSectionSelector());
        }

        /**
         * A new AppConfig over the stored Application is made each time; none is cached.
         */
        AppConfig appConfig() {
            return new AppConfig(application);
        }

        RemoteSettingsConfigManager remoteSettingsConfigManager() {
            // Throws if the dependencies return a null RemoteSettingsApi, and a fresh AppConfig is
            // built for every manager.
            return NavigationModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(
                    Preconditions.checkNotNullFromComponent(navigationDependencies.getRemoteSettingsApi()),
                    appConfig());
        }

        Context context() {
            // The Context comes from the Application through the module's provider method.
            return NavigationModule_Companion_ProvideContextFactory.provideContext(application);
        }

        /**
         * Reads the RemoteSettingsApi again on each call, with the same null check as the config
         * manager.
         */
        GetAppServicesUseCaseImpl getAppServicesUseCaseImpl() {
            return new GetAppServicesUseCaseImpl(
                    Preconditions.checkNotNullFromComponent(navigationDependencies.getRemoteSettingsApi()));
        }

        @Override
        public SectionNavigator sectionNavigator() {
            // Each call builds the whole chain: an analytics API with a null check, a new
            // deep-link selector, a new config manager and the Context.
            return new SectionNavigator(Preconditions.checkNotNullFromComponent(navigationDependencies.getAnalyticsApi()),
                    deepLinkNavigateSelectorImpl(), remoteSettingsConfigManager(), context());
        }

        @Override
        public SectionSelector sectionSelector() {
            // Returns a new selector per call, not the one held inside the navigator's deep-link
            // selector.
            return new SectionSelector();
        }

        @Override
        public RootPageSelector rootPageSelector() {
            return new RootPageSelectorImpl();
        }

        @Override
        public WebServiceSelector webServiceSelector() {
            // Each selector gets a new GetAppServicesUseCaseImpl.
            return new WebServiceSelector(getAppServicesUseCaseImpl());
        }
    }
}
