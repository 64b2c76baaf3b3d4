/*
 * Supplies AppealViewModel objects built from seven injected collaborators: two address use cases,
 * the appeal content use case, a ResourceProvider.Extension, the user session API, the appeal
 * creation use case and TrackApi. create() stores one provider for each collaborator. get() reads
 * all seven in the order the constructor declares them and passes them to newInstance(), which
 * only calls the constructor, so every get() yields a new view model.
 */
package net.calmelor.feature.tech_support_impl.presentation.appeal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase;
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase;
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.CreateAppealUseCase;
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetSupportAppealContentUseCase;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AppealViewModel_Factory implements Factory<AppealViewModel> {
  private final Provider<GetAddressesListUseCase> getAddressesListUseCaseProvider;

  private final Provider<GetSupportAppealContentUseCase> getSupportAppealContentUseCaseProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a Dagger provider,
   * here of ResourceProvider.Extension.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<LoadPersonalizationAddressesUseCase> loadPersonalizationAddressesUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private final Provider<CreateAppealUseCase> createAppealUseCaseProvider;

  private final Provider<TrackApi> trackApiProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private AppealViewModel_Factory(
      Provider<GetAddressesListUseCase> getAddressesListUseCaseProvider,
      Provider<GetSupportAppealContentUseCase> getSupportAppealContentUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<LoadPersonalizationAddressesUseCase> loadPersonalizationAddressesUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<CreateAppealUseCase> createAppealUseCaseProvider,
      Provider<TrackApi> trackApiProvider) {
    this.getAddressesListUseCaseProvider = getAddressesListUseCaseProvider;
    this.getSupportAppealContentUseCaseProvider = getSupportAppealContentUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.loadPersonalizationAddressesUseCaseProvider = loadPersonalizationAddressesUseCaseProvider;
    this.userSessionProvider = userSessionProvider;
    this.createAppealUseCaseProvider = createAppealUseCaseProvider;
    this.trackApiProvider = trackApiProvider;
  }

  @Override
  public AppealViewModel get() {
    // Providers are read in a fixed order: addresses list, appeal content, resources,
    // personalization addresses, user session, appeal creation, tracking. All seven parameter
    // types differ, so an order that does not match the AppealViewModel constructor fails to
    // compile. Every provider is called on each get(), so whether view models share collaborators
    // depends only on how each binding is scoped.
    return newInstance(getAddressesListUseCaseProvider.get(), getSupportAppealContentUseCaseProvider.get(), resourceProvider.get(), loadPersonalizationAddressesUseCaseProvider.get(), userSessionProvider.get(), createAppealUseCaseProvider.get(), trackApiProvider.get());
  }

  public static AppealViewModel_Factory create(
      Provider<GetAddressesListUseCase> getAddressesListUseCaseProvider,
      Provider<GetSupportAppealContentUseCase> getSupportAppealContentUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<LoadPersonalizationAddressesUseCase> loadPersonalizationAddressesUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<CreateAppealUseCase> createAppealUseCaseProvider,
      Provider<TrackApi> trackApiProvider) {
    return new AppealViewModel_Factory(getAddressesListUseCaseProvider, getSupportAppealContentUseCaseProvider, resourceProvider, loadPersonalizationAddressesUseCaseProvider, userSessionProvider, createAppealUseCaseProvider, trackApiProvider);
  }

  /**
   * Builds the view model directly from ready values without touching any provider. The argument
   * order is the same as in get().
   */
  public static AppealViewModel newInstance(GetAddressesListUseCase getAddressesListUseCase,
      GetSupportAppealContentUseCase getSupportAppealContentUseCase,
      ResourceProvider.Extension resourceProvider,
      LoadPersonalizationAddressesUseCase loadPersonalizationAddressesUseCase,
      UserSessionFeatureApi userSession, CreateAppealUseCase createAppealUseCase,
      TrackApi trackApi) {
    return new AppealViewModel(getAddressesListUseCase, getSupportAppealContentUseCase, resourceProvider, loadPersonalizationAddressesUseCase, userSession, createAppealUseCase, trackApi);
  }
}
