/*
 * Gives a YardAuthNfcFragment its ViewModelFactory and the Application object, both taken from
 * providers each time injectMembers runs. The factory field is written before the application
 * field. Each static inject method writes only its own field and can be used alone.
 */
package net.calmelor.feature.yard_impl.presentation.auth.nfc;

import android.app.Application;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardAuthNfcFragment_MembersInjector implements MembersInjector<YardAuthNfcFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<Application> applicationProvider;

  private YardAuthNfcFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<Application> applicationProvider) {
    this.factoryProvider = factoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(YardAuthNfcFragment instance) {
    // If a provider throws, fields set before it keep their new values and the later ones stay as
    // they were.
    injectFactory(instance, factoryProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static MembersInjector<YardAuthNfcFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<Application> applicationProvider) {
    return new YardAuthNfcFragment_MembersInjector(factoryProvider, applicationProvider);
  }

  public static void injectFactory(YardAuthNfcFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectApplication(YardAuthNfcFragment instance, Application application) {
    instance.application = application;
  }
}
