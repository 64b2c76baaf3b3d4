/*
 * Builds the pay offer component that injects PayOfferFragment. factory returns a Factory whose
 * create rejects a null Application or dependencies object. PayOfferComponentImpl then stores the
 * dependencies and sets up one SwitchingProvider for AnalyticsApi. inject hands that provider, not
 * an AnalyticsApi value, to the fragment's members injector. As a result, the analytics API is
 * fetched from PayOfferDependencies only when something calls the provider's get.
 */
package net.calmelor.component.pay_offer_impl.di.component;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.pay_offer_impl.ui.PayOfferFragment;
import net.calmelor.component.pay_offer_impl.ui.PayOfferFragment_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class DaggerPayOfferComponent {
  private DaggerPayOfferComponent() {
  }

  public static PayOfferComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PayOfferComponent.Factory {
    @Override
    public PayOfferComponent create(Application application, PayOfferDependencies dependenciesApi) {
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(dependenciesApi);
      return new PayOfferComponentImpl(dependenciesApi, application);
    }
  }

  private static final class PayOfferComponentImpl implements PayOfferComponent {
    private final PayOfferDependencies payOfferDependencies;

    private final PayOfferComponentImpl payOfferComponentImpl = this;

    Provider<AnalyticsApi> getAnalyticsApiProvider;

    PayOfferComponentImpl(PayOfferDependencies payOfferDependenciesParam,
        Application applicationParam) {
      this.payOfferDependencies = payOfferDependenciesParam;
      initialize(payOfferDependenciesParam, applicationParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PayOfferDependencies payOfferDependenciesParam,
        final Application applicationParam) {
      // Id 0 selects the AnalyticsApi branch in SwitchingProvider.get. The id passed here and the
      // switch case must stay in step, because any other id throws AssertionError.
      this.getAnalyticsApiProvider = new SwitchingProvider<>(payOfferComponentImpl, 0);
    }

    @Override
    public void inject(PayOfferFragment payOfferFragment) {
      injectPayOfferFragment(payOfferFragment);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PayOfferComponentImpl payOfferComponentImpl;

      private final int id;

      SwitchingProvider(PayOfferComponentImpl payOfferComponentImplParam, int id) {
        this.payOfferComponentImpl = payOfferComponentImplParam;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.library.core_analytics.di.AnalyticsApi
          // checkNotNullFromComponent throws a NullPointerException if getAnalyticsApi returns
          // null. A missing analytics object therefore surfaces at the first get call, not when
          // the component is created.
          return (T) Preconditions.checkNotNullFromComponent(payOfferComponentImpl.payOfferDependencies.getAnalyticsApi());

          default: throw new AssertionError(id);
        }
      }
    }

    private PayOfferFragment injectPayOfferFragment(PayOfferFragment instance) {
      PayOfferFragment_MembersInjector.injectAnalytics(instance, getAnalyticsApiProvider);
      return instance;
    }
  }
}
