/*
 * Sets the six dependency fields of an IntercomMainCardFragment. The injector keeps one provider
 * per field, and injectMembers resolves each provider and hands the result to a matching static
 * setter, which writes the fragment's field directly. The fields are assigned rather than passed
 * to a constructor, so the fragment exists before injection and its fields hold no injected value
 * until injectMembers has run. Those fields are written from this class in the same package, so
 * they cannot be private.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.mainCard;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler;
import net.calmelor.feature.yard_impl.domain.usecase.infoloader.YardBlockingLoader;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class IntercomMainCardFragment_MembersInjector implements MembersInjector<IntercomMainCardFragment> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks each one again
   * for an instance; this class caches nothing.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<YardBlockingLoader> blockingLoaderProvider;

  private final Provider<OpenButtonHandler> openButtonHandlerProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  /**
   * Private, so create is the only way to build an injector; the six providers stay fixed for the
   * injector's lifetime.
   */
  private IntercomMainCardFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<YardBlockingLoader> blockingLoaderProvider,
      Provider<OpenButtonHandler> openButtonHandlerProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.blockingLoaderProvider = blockingLoaderProvider;
    this.openButtonHandlerProvider = openButtonHandlerProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
  }

  @Override
  public void injectMembers(IntercomMainCardFragment instance) {
    // Resolution and assignment go field by field in this order; if a provider's get() throws,
    // fields set above keep their new values and fields below are left untouched.
    injectFactory(instance, factoryProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectBlockingLoader(instance, blockingLoaderProvider.get());
    injectOpenButtonHandler(instance, openButtonHandlerProvider.get());
    injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
  }

  /**
   * Static entry point that wraps the six providers in a new injector; none of them is resolved
   * here.
   */
  public static MembersInjector<IntercomMainCardFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<YardBlockingLoader> blockingLoaderProvider,
      Provider<OpenButtonHandler> openButtonHandlerProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    return new IntercomMainCardFragment_MembersInjector(factoryProvider, remoteConfigManagerProvider, sectionNavigatorProvider, blockingLoaderProvider, openButtonHandlerProvider, appReviewFeatureApiProvider);
  }

  /**
   * Each static setter only assigns and checks nothing, so a null argument leaves the field null,
   * and it can be called on its own to set one field without touching the others.
   */
  public static void injectFactory(IntercomMainCardFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectRemoteConfigManager(IntercomMainCardFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectSectionNavigator(IntercomMainCardFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectBlockingLoader(IntercomMainCardFragment instance,
      YardBlockingLoader blockingLoader) {
    instance.blockingLoader = blockingLoader;
  }

  public static void injectOpenButtonHandler(IntercomMainCardFragment instance,
      OpenButtonHandler openButtonHandler) {
    instance.openButtonHandler = openButtonHandler;
  }

  public static void injectAppReviewFeatureApi(IntercomMainCardFragment instance,
      AppReviewFeatureApi appReviewFeatureApi) {
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }
}
