/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. A sound device of the phone.
 */
package org.linphone.core;

public class AudioDevice {
    public enum Type {
        Unknown, Microphone, Earpiece, Speaker, Bluetooth, BluetoothA2DP, Telephony, AuxLine, GenericUsb,
        Headset, Headphones, HearingAid
    }

    public enum Capabilities {
        CapabilityRecord, CapabilityPlay, CapabilityAll
    }

    private final Type type;
    private final Capabilities capabilities;
    private final String deviceName;
    private final String driverName;

    AudioDevice(Type type, Capabilities capabilities, String deviceName, String driverName) {
        this.type = type;
        this.capabilities = capabilities;
        this.deviceName = deviceName;
        this.driverName = driverName;
    }

    public Type getType() {
        return type;
    }

    public Capabilities getCapabilities() {
        return capabilities;
    }

    public boolean hasCapability(Capabilities capability) {
        return capabilities == Capabilities.CapabilityAll || capabilities == capability;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getId() {
        return driverName + ": " + deviceName;
    }
}
