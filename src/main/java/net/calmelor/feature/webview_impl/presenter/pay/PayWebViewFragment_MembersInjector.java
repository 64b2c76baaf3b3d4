/*
 * Fills the pay fragment's featuresApi field from the single provider passed to create.
 * injectMembers resolves it with get() on each call and assigns the value through the static
 * setter, which can also be called directly.
 */
package net.calmelor.feature.webview_impl.presenter.pay;

import dagger.MembersInjector;
import dagger.internal.Provider;
import net.calmelor.feature.balance_api.BalanceFeatureApi;

/**
 * Sets the pay screen's balance feature API.
 */
public final class PayWebViewFragment_MembersInjector implements MembersInjector<PayWebViewFragment> {
  private final Provider<BalanceFeatureApi> featuresApiProvider;

  private PayWebViewFragment_MembersInjector(Provider<BalanceFeatureApi> featuresApiProvider) {
    this.featuresApiProvider = featuresApiProvider;
  }

  public static MembersInjector<PayWebViewFragment> create(Provider<BalanceFeatureApi> featuresApiProvider) {
    return new PayWebViewFragment_MembersInjector(featuresApiProvider);
  }

  @Override
  public void injectMembers(PayWebViewFragment instance) {
    injectFeaturesApi(instance, featuresApiProvider.get());
  }

  public static void injectFeaturesApi(PayWebViewFragment instance, BalanceFeatureApi featuresApi) {
    instance.featuresApi = featuresApi;
  }
}
