/*
 * Fills the two injectable fields of a UserDevicesFragment, the view model factory and the
 * resource provider extension, by assigning them directly. injectMembers reads both providers when
 * it runs and passes the values to the static setters. Other code can also call those setters
 * alone to set one field.
 */
package net.calmelor.feature.user_devices_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class UserDevicesFragment_MembersInjector implements MembersInjector<UserDevicesFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private UserDevicesFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(UserDevicesFragment instance) {
    // The factory is set before the resource provider. Neither setter reads the other field, so
    // the order does not change the result.
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static MembersInjector<UserDevicesFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new UserDevicesFragment_MembersInjector(factoryProvider, resourceProvider);
  }

  public static void injectFactory(UserDevicesFragment instance, ViewModelFactory factory) {
    // This is a plain field write, so the fragment's field must be accessible from this package
    // and the fragment must be injected before it reads it.
    instance.factory = factory;
  }

  public static void injectResourceProvider(UserDevicesFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
