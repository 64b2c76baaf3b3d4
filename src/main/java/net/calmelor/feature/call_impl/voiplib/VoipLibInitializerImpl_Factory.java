/*
 * Supplies VoipLibInitializerImpl to Dagger from VoipLibSettings, a LocalVoipLogger and an Android
 * Context. Both VoipLibSettings and LocalVoipLogger are built by the other factories shown, so
 * resolving this initializer pulls in their whole chains: the settings need remote config, call
 * history, preferences and app config, and the logger needs analytics, the CRM helper and the
 * event stream logger.
 */
package net.calmelor.feature.call_impl.voiplib;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VoipLibInitializerImpl_Factory implements Factory<VoipLibInitializerImpl> {
  private final Provider<VoipLibSettings> voipLibSettingsProvider;

  private final Provider<LocalVoipLogger> localVoipLoggerProvider;

  private final Provider<Context> contextProvider;

  private VoipLibInitializerImpl_Factory(Provider<VoipLibSettings> voipLibSettingsProvider,
      Provider<LocalVoipLogger> localVoipLoggerProvider, Provider<Context> contextProvider) {
    this.voipLibSettingsProvider = voipLibSettingsProvider;
    this.localVoipLoggerProvider = localVoipLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VoipLibInitializerImpl get() {
    // Dependencies are fetched in constructor order, settings first, then the logger, then the
    // context.
    return newInstance(
        voipLibSettingsProvider.get(), localVoipLoggerProvider.get(), contextProvider.get());
  }

  public static VoipLibInitializerImpl_Factory create(
      Provider<VoipLibSettings> voipLibSettingsProvider,
      Provider<LocalVoipLogger> localVoipLoggerProvider, Provider<Context> contextProvider) {
    return new VoipLibInitializerImpl_Factory(
        voipLibSettingsProvider, localVoipLoggerProvider, contextProvider);
  }

  public static VoipLibInitializerImpl newInstance(VoipLibSettings voipLibSettings,
      LocalVoipLogger localVoipLogger, Context context) {
    return new VoipLibInitializerImpl(voipLibSettings, localVoipLogger, context);
  }
}
