/*
 * Sets the ViewModelFactory field on a GarbageAppealSetRatingFragment: create keeps the provider,
 * and each injectMembers call takes one value from it and assigns it through injectFactory.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GarbageAppealSetRatingFragment_MembersInjector
    implements MembersInjector<GarbageAppealSetRatingFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private GarbageAppealSetRatingFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GarbageAppealSetRatingFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new GarbageAppealSetRatingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GarbageAppealSetRatingFragment instance) {
    // A fresh get on each injection; a fragment injected twice just has its factory field
    // overwritten.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      GarbageAppealSetRatingFragment instance, ViewModelFactory factory) {
    // Writes the field directly, so renaming it or making it private in the fragment breaks this
    // line.
    instance.factory = factory;
  }
}
