/*
 * Populates five fields of a YardIntercomListFragment: the ViewModelFactory, OpenButtonHandler,
 * SectionNavigator, resource extension and AppReviewFeatureApi. The injector is built once through
 * create with one provider per field. injectMembers can then be called for each fragment instance,
 * pulling one value from every provider and writing it straight into the matching field. Each
 * static inject method performs exactly one field assignment, so a caller holding ready values can
 * set fields one at a time without providers.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardIntercomListFragment_MembersInjector implements MembersInjector<YardIntercomListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<OpenButtonHandler> openButtonHandlerProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  /**
   * Private, so create is the entry point; the provider order here matches the order of the create
   * parameters.
   */
  private YardIntercomListFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<OpenButtonHandler> openButtonHandlerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.openButtonHandlerProvider = openButtonHandlerProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.resourceProvider = resourceProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
  }

  public static MembersInjector<YardIntercomListFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<OpenButtonHandler> openButtonHandlerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    return new YardIntercomListFragment_MembersInjector(factoryProvider, openButtonHandlerProvider, sectionNavigatorProvider, resourceProvider, appReviewFeatureApiProvider);
  }

  @Override
  public void injectMembers(YardIntercomListFragment instance) {
    // Fields are assigned in a fixed sequence, factory first and the app review API last. Each
    // step is a separate provider call, so a provider that throws leaves the fields after it
    // unassigned while the earlier ones stay set.
    injectFactory(instance, factoryProvider.get());
    injectOpenButtonHandler(instance, openButtonHandlerProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
  }

  public static void injectFactory(YardIntercomListFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectOpenButtonHandler(YardIntercomListFragment instance,
      OpenButtonHandler openButtonHandler) {
    instance.openButtonHandler = openButtonHandler;
  }

  public static void injectSectionNavigator(YardIntercomListFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  /**
   * The fragment gets its own ResourceProvider.Extension reference, obtained from this injector's
   * provider independently of the one YardIntercomListViewModel_Factory passes to the view model.
   */
  public static void injectResourceProvider(YardIntercomListFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAppReviewFeatureApi(YardIntercomListFragment instance,
      AppReviewFeatureApi appReviewFeatureApi) {
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }
}
