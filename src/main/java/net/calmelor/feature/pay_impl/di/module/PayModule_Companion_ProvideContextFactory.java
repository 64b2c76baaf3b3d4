package net.calmelor.feature.pay_impl.di.module;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PayModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private PayModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static PayModule_Companion_ProvideContextFactory create(Provider<Application> appProvider) {
    return new PayModule_Companion_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.provideContext(app));
  }
}
