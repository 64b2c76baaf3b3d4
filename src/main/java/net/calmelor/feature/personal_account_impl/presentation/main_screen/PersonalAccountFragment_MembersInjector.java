/*
 * Fills five fields of a PersonalAccountFragment from Dagger providers captured by create.
 * injectMembers resolves the providers in a fixed order and writes each result straight into the
 * fragment. Each static inject method sets a single field for callers that already hold the value.
 * Because the fields are assigned directly, each must stay non-private and visible to this
 * package.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.library.core_common.utils.ClipboardHelper;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PersonalAccountFragment_MembersInjector implements MembersInjector<PersonalAccountFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * The constructor is private, so create is the only way to build an injector, and it keeps the
   * providers without resolving any of them.
   */
  private PersonalAccountFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  /**
   * Each call resolves every provider anew, so a fragment injected twice gets fresh values unless
   * the providers return a shared instance. The order runs from the view model factory first to
   * the user session API last, and a provider that throws stops the remaining fields from being
   * set.
   */
  @Override
  public void injectMembers(PersonalAccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectClipboardHelper(instance, clipboardHelperProvider.get());
    injectPersonalizationFeatureApi(instance, personalizationFeatureApiProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
  }

  public static MembersInjector<PersonalAccountFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new PersonalAccountFragment_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider, clipboardHelperProvider, personalizationFeatureApiProvider, userSessionFeatureApiProvider);
  }

  /**
   * These static setters write one field without touching any provider, so a caller can inject a
   * replacement value by hand.
   */
  public static void injectViewModelFactory(PersonalAccountFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(PersonalAccountFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectClipboardHelper(PersonalAccountFragment instance,
      ClipboardHelper clipboardHelper) {
    instance.clipboardHelper = clipboardHelper;
  }

  /**
   * Each setter overwrites whatever the field held before and does not check the value for null.
   */
  public static void injectPersonalizationFeatureApi(PersonalAccountFragment instance,
      PersonalizationFeatureApi personalizationFeatureApi) {
    instance.personalizationFeatureApi = personalizationFeatureApi;
  }

  public static void injectUserSessionFeatureApi(PersonalAccountFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }
}
