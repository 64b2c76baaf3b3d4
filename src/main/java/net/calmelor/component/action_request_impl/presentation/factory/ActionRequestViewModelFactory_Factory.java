/*
 * Builds an ActionRequestViewModelFactory from a map that links each ViewModel class to a provider
 * able to create it. get resolves the map from creatorsProvider on every call and passes it to
 * newInstance, which wraps it in a new factory. newInstance can also be called directly with a map
 * built elsewhere.
 */
package net.calmelor.component.action_request_impl.presentation.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ActionRequestViewModelFactory_Factory implements Factory<ActionRequestViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private ActionRequestViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ActionRequestViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ActionRequestViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ActionRequestViewModelFactory_Factory(creatorsProvider);
  }

  public static ActionRequestViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ActionRequestViewModelFactory(creators);
  }
}
