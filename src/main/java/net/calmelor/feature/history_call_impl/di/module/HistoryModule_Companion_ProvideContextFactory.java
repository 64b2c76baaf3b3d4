package net.calmelor.feature.history_call_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HistoryModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private HistoryModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static HistoryModule_Companion_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new HistoryModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(HistoryModule.Companion.provideContext(app));
  }
}
