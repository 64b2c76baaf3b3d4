/*
 * Hands IncidentVoteProcessingFragment its ViewModelFactory: create wraps a provider, and
 * injectMembers pulls a value from it and writes it into the fragment's factory field through the
 * static injectFactory.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.processing;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills IncidentVoteProcessingFragment's fields after the fragment has been constructed elsewhere.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncidentVoteProcessingFragment_MembersInjector implements MembersInjector<IncidentVoteProcessingFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private IncidentVoteProcessingFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(IncidentVoteProcessingFragment instance) {
    // The provider is asked anew on each injection, so whether instances are shared depends on its
    // binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<IncidentVoteProcessingFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new IncidentVoteProcessingFragment_MembersInjector(factoryProvider);
  }

  // Static, so it can set the field without an injector instance.
  public static void injectFactory(IncidentVoteProcessingFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
