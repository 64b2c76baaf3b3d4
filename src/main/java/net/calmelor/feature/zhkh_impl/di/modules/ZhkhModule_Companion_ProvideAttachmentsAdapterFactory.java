/*
 * Supplies AttachmentsAdapter through a dependency-free factory. One shared factory object is
 * reused, but each get() calls ZhkhModule.Companion again.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AttachmentsAdapter;

public final class ZhkhModule_Companion_ProvideAttachmentsAdapterFactory implements Factory<AttachmentsAdapter> {
  @Override
  public AttachmentsAdapter get() {
    return provideAttachmentsAdapter();
  }

  public static ZhkhModule_Companion_ProvideAttachmentsAdapterFactory create() {
    // Always returns the same holder-owned factory. No new object is created per call.
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentsAdapter provideAttachmentsAdapter() {
    return Preconditions.checkNotNullFromProvides(ZhkhModule.Companion.provideAttachmentsAdapter());
  }

  /**
   * Holder idiom: INSTANCE is created when this class is first loaded, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    static final ZhkhModule_Companion_ProvideAttachmentsAdapterFactory INSTANCE = new ZhkhModule_Companion_ProvideAttachmentsAdapterFactory();
  }
}
