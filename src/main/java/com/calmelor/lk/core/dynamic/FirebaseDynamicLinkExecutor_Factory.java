/*
 * Supplies FirebaseDynamicLinkExecutor instances to Dagger. get() resolves a SectionNavigator from
 * the provider, and newInstance constructs the executor with it.
 */
package com.calmelor.lk.core.dynamic;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class FirebaseDynamicLinkExecutor_Factory implements Factory<FirebaseDynamicLinkExecutor> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private FirebaseDynamicLinkExecutor_Factory(
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public FirebaseDynamicLinkExecutor get() {
    return newInstance(sectionNavigatorProvider.get());
  }

  /**
   * The navigator is resolved on each call, so every executor gets whatever instance the provider
   * hands out at that moment.
   */
  public static FirebaseDynamicLinkExecutor_Factory create(
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new FirebaseDynamicLinkExecutor_Factory(sectionNavigatorProvider);
  }

  public static FirebaseDynamicLinkExecutor newInstance(SectionNavigator sectionNavigator) {
    return new FirebaseDynamicLinkExecutor(sectionNavigator);
  }
}
