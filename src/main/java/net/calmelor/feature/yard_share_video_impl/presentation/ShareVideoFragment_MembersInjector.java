/*
 * Fills the injectable fields of a ShareVideoFragment that already exists. injectMembers reads a
 * ViewModelFactory and a DynamicLinkGenerator from the stored providers and assigns them straight
 * to the fragment's fields. Because the assignment is direct, both fields must not be private, and
 * the fragment sees them only after injectMembers has run.
 */
package net.calmelor.feature.yard_share_video_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGenerator;

public final class ShareVideoFragment_MembersInjector implements MembersInjector<ShareVideoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DynamicLinkGenerator> dynamicLinkGeneratorProvider;

  private ShareVideoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DynamicLinkGenerator> dynamicLinkGeneratorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dynamicLinkGeneratorProvider = dynamicLinkGeneratorProvider;
  }

  /**
   * Sets viewModelFactory before dynamicLinkGenerator. Each call resolves both providers again, so
   * injecting the same fragment twice replaces the earlier values.
   */
  @Override
  public void injectMembers(ShareVideoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDynamicLinkGenerator(instance, dynamicLinkGeneratorProvider.get());
  }

  public static MembersInjector<ShareVideoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DynamicLinkGenerator> dynamicLinkGeneratorProvider) {
    return new ShareVideoFragment_MembersInjector(viewModelFactoryProvider, dynamicLinkGeneratorProvider);
  }

  public static void injectViewModelFactory(ShareVideoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDynamicLinkGenerator(ShareVideoFragment instance,
      DynamicLinkGenerator dynamicLinkGenerator) {
    instance.dynamicLinkGenerator = dynamicLinkGenerator;
  }
}
