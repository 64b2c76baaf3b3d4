/*
 * Supplies MqttStatusParser objects, which take no dependencies.
 */
package net.calmelor.feature.smart_sockets_impl.domain.data;

import dagger.internal.Factory;

public final class MqttStatusParser_Factory implements Factory<MqttStatusParser> {
  @Override
  public MqttStatusParser get() {
    return newInstance();
  }

  public static MqttStatusParser_Factory create() {
    // The factory holds no state, so one lazily created instance serves every caller; get still
    // returns a new parser each time.
    return InstanceHolder.INSTANCE;
  }

  public static MqttStatusParser newInstance() {
    return new MqttStatusParser();
  }

  private static final class InstanceHolder {
    static final MqttStatusParser_Factory INSTANCE = new MqttStatusParser_Factory();
  }
}
