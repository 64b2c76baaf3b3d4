/*
 * Injects the view-model factory field of MpiActivity for Dagger. create wraps a provider, and
 * each injectMembers call asks that provider for a ViewModelFactory and stores it through the
 * static helper, so this must run on an activity before it reads viewModelFactory.
 */
package com.calmelor.payments.core.mpi.ui;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class MpiActivity_MembersInjector implements MembersInjector<MpiActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private MpiActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MpiActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<MpiActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MpiActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  @InjectedFieldSignature("com.calmelor.payments.core.mpi.ui.MpiActivity.viewModelFactory")
  public static void injectViewModelFactory(MpiActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
