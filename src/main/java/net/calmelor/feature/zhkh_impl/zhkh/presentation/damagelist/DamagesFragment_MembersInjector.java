/*
 * Fills the three injected fields of a DamagesFragment. injectMembers pulls one value from each
 * provider stored by create and hands it to the matching static inject method, which assigns the
 * field directly. The static methods can also be called alone to set a single field, and because
 * they write straight into the fragment, those fields must be visible to this package.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter.DamagesAdapter;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter.EddsAdapter;

public final class DamagesFragment_MembersInjector implements MembersInjector<DamagesFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<DamagesAdapter> damagesAdapterProvider;

  private final Provider<EddsAdapter> eddsAdapterProvider;

  /**
   * Private, so create is the only way to build an injector; the three providers are kept and
   * reused for every later injection.
   */
  private DamagesFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<DamagesAdapter> damagesAdapterProvider, Provider<EddsAdapter> eddsAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.damagesAdapterProvider = damagesAdapterProvider;
    this.eddsAdapterProvider = eddsAdapterProvider;
  }

  @Override
  public void injectMembers(DamagesFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectDamagesAdapter(instance, damagesAdapterProvider.get());
    injectEddsAdapter(instance, eddsAdapterProvider.get());
  }

  public static MembersInjector<DamagesFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<DamagesAdapter> damagesAdapterProvider, Provider<EddsAdapter> eddsAdapterProvider) {
    return new DamagesFragment_MembersInjector(factoryProvider, damagesAdapterProvider, eddsAdapterProvider);
  }

  public static void injectFactory(DamagesFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectDamagesAdapter(DamagesFragment instance, DamagesAdapter damagesAdapter) {
    instance.damagesAdapter = damagesAdapter;
  }

  public static void injectEddsAdapter(DamagesFragment instance, EddsAdapter eddsAdapter) {
    instance.eddsAdapter = eddsAdapter;
  }
}
