/*
 * Supplies AppealsAdapter with no dependencies, so a single shared factory serves every request.
 * Each get() still calls the module method again.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter.AppealsAdapter;

public final class ZhkhModule_Companion_ProvideAppealsAdapterFactory implements Factory<AppealsAdapter> {
  @Override
  public AppealsAdapter get() {
    return provideAppealsAdapter();
  }

  public static ZhkhModule_Companion_ProvideAppealsAdapterFactory create() {
    // Returns the one shared instance held by InstanceHolder instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static AppealsAdapter provideAppealsAdapter() {
    return Preconditions.checkNotNullFromProvides(ZhkhModule.Companion.provideAppealsAdapter());
  }

  /**
   * The nested holder class loads only when create() first reads INSTANCE, so the singleton is
   * built lazily.
   */
  private static final class InstanceHolder {
    static final ZhkhModule_Companion_ProvideAppealsAdapterFactory INSTANCE = new ZhkhModule_Companion_ProvideAppealsAdapterFactory();
  }
}
