/*
 * Supplies VoipLoggerImpl to Dagger by taking a LocalVoipLogger from its provider at each get and
 * passing it to the constructor through newInstance.
 */
package net.calmelor.feature.call_impl.voiplib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VoipLoggerImpl_Factory implements Factory<VoipLoggerImpl> {
  private final Provider<LocalVoipLogger> localVoipLoggerProvider;

  private VoipLoggerImpl_Factory(Provider<LocalVoipLogger> localVoipLoggerProvider) {
    this.localVoipLoggerProvider = localVoipLoggerProvider;
  }

  @Override
  public VoipLoggerImpl get() {
    // The LocalVoipLogger is resolved per call, so the scoping of that binding decides whether
    // loggers share one instance.
    return newInstance(localVoipLoggerProvider.get());
  }

  public static VoipLoggerImpl_Factory create(Provider<LocalVoipLogger> localVoipLoggerProvider) {
    return new VoipLoggerImpl_Factory(localVoipLoggerProvider);
  }

  public static VoipLoggerImpl newInstance(LocalVoipLogger localVoipLogger) {
    return new VoipLoggerImpl(localVoipLogger);
  }
}
