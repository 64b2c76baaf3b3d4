/*
 * Wires the remote settings graph from an Application. The builder checks that an Application was
 * given, then creates the component with a new FlavorRemoteSettingsModule. The component holds
 * three cached, lazily filled providers for Context, FirebaseRemoteConfig and
 * RemoteSettingsConfigManager. All three are backed by one SwitchingProvider class that picks its
 * value by an integer id. getRemoteConfigApi wraps the cached manager in a new RemoteConfigApiImpl
 * on each call.
 */
package net.calmelor.library.core_remote_settings.di;

import android.app.Application;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class DaggerRemoteSettingsComponent {
  private DaggerRemoteSettingsComponent() {
  }

  public static RemoteSettingsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RemoteSettingsComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected at set time, so build only has to detect an unset application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public RemoteSettingsComponent build() {
      // Throws when application was never set before build.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new RemoteSettingsComponentImpl(new FlavorRemoteSettingsModule(), application);
    }
  }

  private static final class RemoteSettingsComponentImpl extends RemoteSettingsComponent {
    private final FlavorRemoteSettingsModule flavorRemoteSettingsModule;

    private final Application application;

    /**
     * Self reference handed to each SwitchingProvider so it can reach the module, the application
     * and the other providers.
     */
    private final RemoteSettingsComponentImpl remoteSettingsComponentImpl = this;

    Provider<Context> provideContextProvider;

    Provider<FirebaseRemoteConfig> provideConfigProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;

    RemoteSettingsComponentImpl(FlavorRemoteSettingsModule flavorRemoteSettingsModuleParam,
        Application applicationParam) {
      this.flavorRemoteSettingsModule = flavorRemoteSettingsModuleParam;
      this.application = applicationParam;
      initialize(flavorRemoteSettingsModuleParam, applicationParam);

    }

    /**
     * Not cached: each call makes a new RemoteConfigApiImpl, but all of them share the single
     * manager held by the DoubleCheck provider.
     */
    RemoteConfigApiImpl remoteConfigApiImpl() {
      return new RemoteConfigApiImpl(provideRemoteSettingsConfigManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FlavorRemoteSettingsModule flavorRemoteSettingsModuleParam,
        final Application applicationParam) {
      // DoubleCheck makes each provider compute its value once per component and return that value
      // afterwards. The manager provider reads the other two only when its get runs, so the
      // assignment order does not matter as long as all three are set before any get.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(remoteSettingsComponentImpl, 1));
      this.provideConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(remoteSettingsComponentImpl, 2));
      this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(remoteSettingsComponentImpl, 0));
    }

    @Override
    public RemoteConfigApi getRemoteConfigApi() {
      return remoteConfigApiImpl();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final RemoteSettingsComponentImpl remoteSettingsComponentImpl;

      private final int id;

      SwitchingProvider(RemoteSettingsComponentImpl remoteSettingsComponentImpl, int id) {
        this.remoteSettingsComponentImpl = remoteSettingsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 builds the manager by first resolving Context (id 1) and the Firebase config (id
        // 2), which need only the application or the module. Example: the first getRemoteConfigApi
        // call runs id 0, and that triggers ids 1 and 2 once each.
        switch (id) {
          case 0: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          return (T) FlavorRemoteSettingsModule_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(remoteSettingsComponentImpl.flavorRemoteSettingsModule, remoteSettingsComponentImpl.provideContextProvider.get(), remoteSettingsComponentImpl.provideConfigProvider.get());

          case 1: // android.content.Context 
          return (T) RemoteSettingsModule_Companion_ProvideContextFactory.provideContext(remoteSettingsComponentImpl.application);

          case 2: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          return (T) FlavorRemoteSettingsModule_ProvideConfigFactory.provideConfig(remoteSettingsComponentImpl.flavorRemoteSettingsModule);

          // initialize creates only ids 0, 1 and 2, and none of them reaches this branch.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
