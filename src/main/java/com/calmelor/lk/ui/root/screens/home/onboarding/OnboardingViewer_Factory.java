/*
 * Creates OnboardingViewer objects from an Android Context obtained through a provider at each get
 * call; newInstance is the direct constructor path that get uses.
 */
package com.calmelor.lk.ui.root.screens.home.onboarding;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingViewer_Factory implements Factory<OnboardingViewer> {
  private final Provider<Context> contextProvider;

  private OnboardingViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingViewer get() {
    // The Context comes from whatever provider was given to create; this class does not choose it.
    return newInstance(contextProvider.get());
  }

  public static OnboardingViewer_Factory create(Provider<Context> contextProvider) {
    return new OnboardingViewer_Factory(contextProvider);
  }

  public static OnboardingViewer newInstance(Context context) {
    return new OnboardingViewer(context);
  }
}
