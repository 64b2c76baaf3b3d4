package net.calmelor.feature.neural_call_impl.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NeuralCallAppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private NeuralCallAppModule_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static NeuralCallAppModule_ProvideContextFactory create(
      Provider<Application> appProvider) {
    return new NeuralCallAppModule_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(NeuralCallAppModule.INSTANCE.provideContext(app));
  }
}
