/*
 * Sets the ViewModelFactory and SectionNavigator fields of a HomeCamerasAddFragment. The providers
 * for both are fixed when create builds the injector, and injectMembers later draws one value from
 * each and assigns it through the static inject methods.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class HomeCamerasAddFragment_MembersInjector implements MembersInjector<HomeCamerasAddFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private HomeCamerasAddFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(HomeCamerasAddFragment instance) {
    // If the factory provider throws, neither field is assigned; if the navigator provider throws,
    // only the factory field has been set.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<HomeCamerasAddFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new HomeCamerasAddFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(HomeCamerasAddFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * A plain field assignment with no null check, so passing null leaves the navigator field null.
   */
  public static void injectSectionNavigator(HomeCamerasAddFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
