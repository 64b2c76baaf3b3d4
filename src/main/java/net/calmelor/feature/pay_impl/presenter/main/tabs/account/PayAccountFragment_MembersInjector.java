/*
 * Fills the view-model factory, resource provider and personalization API fields of an existing
 * PayAccountFragment. create wraps three providers. injectMembers resolves each one on every call
 * and writes them in that order through the static inject methods, and each of those methods can
 * also set its one field on its own.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.account;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;

public final class PayAccountFragment_MembersInjector implements MembersInjector<PayAccountFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private PayAccountFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
  }

  public static MembersInjector<PayAccountFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    return new PayAccountFragment_MembersInjector(factoryProvider, resourceProvider, personalizationFeatureApiProvider);
  }

  @Override
  public void injectMembers(PayAccountFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectPersonalizationFeatureApi(instance, personalizationFeatureApiProvider.get());
  }

  public static void injectFactory(PayAccountFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Assigns straight to the fragment's field, so that field cannot be private and must be visible
   * from this package.
   */
  public static void injectResourceProvider(PayAccountFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectPersonalizationFeatureApi(PayAccountFragment instance,
      PersonalizationFeatureApi personalizationFeatureApi) {
    instance.personalizationFeatureApi = personalizationFeatureApi;
  }
}
