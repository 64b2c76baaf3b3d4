/*
 * Dagger members injector for EvaluationFragment. create keeps the factory provider, and
 * injectMembers asks it for a ViewModelFactory on every call and writes the result into the
 * fragment's factory field.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.listmode.evaluation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills EvaluationFragment's fields after the fragment has been constructed elsewhere.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvaluationFragment_MembersInjector implements MembersInjector<EvaluationFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private EvaluationFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(EvaluationFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<EvaluationFragment> create(Provider<ViewModelFactory> factoryProvider) {
    return new EvaluationFragment_MembersInjector(factoryProvider);
  }

  // Sets the field by plain assignment with no null check, and injectMembers uses it too.
  public static void injectFactory(EvaluationFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
