/*
 * Builds StatusScenarioImpl objects from a provider of the Android Application and a provider of
 * StatusFeatureApi. create stores both, and each get reads them and passes the values to
 * newInstance, application first.
 */
package com.calmelor.lk.model.status.scenario.impl;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.status_api.StatusFeatureApi;

public final class StatusScenarioImpl_Factory implements Factory<StatusScenarioImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<StatusFeatureApi> statusFeatureApiProvider;

  private StatusScenarioImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<StatusFeatureApi> statusFeatureApiProvider) {
    this.applicationProvider = applicationProvider;
    this.statusFeatureApiProvider = statusFeatureApiProvider;
  }

  @Override
  public StatusScenarioImpl get() {
    // Both providers are read on every call, so each get constructs a new scenario; any sharing of
    // the application or feature API comes from the providers passed to create.
    return newInstance(applicationProvider.get(), statusFeatureApiProvider.get());
  }

  public static StatusScenarioImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<StatusFeatureApi> statusFeatureApiProvider) {
    return new StatusScenarioImpl_Factory(applicationProvider, statusFeatureApiProvider);
  }

  /**
   * Lets callers that already hold the application and feature API build the scenario directly, in
   * the constructor's argument order.
   */
  public static StatusScenarioImpl newInstance(
      Application application, StatusFeatureApi statusFeatureApi) {
    return new StatusScenarioImpl(application, statusFeatureApi);
  }
}
