/*
 * Detects whether Bluetooth or wired headset playback devices are present among the core's audio
 * devices and moves a call's audio onto such a device. A public route request builds a list of
 * acceptable device types and passes it to routeAudioTo. routeAudioTo first switches the output
 * device, then calls changeCaptureDeviceToMatchAudioRoute, which uses the first type in the list
 * to decide whether the input device should follow. Both switches go through
 * applyAudioRouteChange. It searches the core's extended device list and sets the chosen device on
 * the core when a conference is active, otherwise on the call itself.
 */
package net.calmelor.voiplib.linphone.audio

import org.linphone.core.AudioDevice
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.tools.Log

object LinphoneAudioPreferences {
    /**
     * True as soon as any device of Bluetooth type can play audio; false for an empty device list.
     */
    fun isBluetoothAudioRouteAvailable(core: Core): Boolean {
        for (device in core.audioDevices) {
            if (device.type == AudioDevice.Type.Bluetooth &&
                device.hasCapability(AudioDevice.Capabilities.CapabilityPlay)
            ) {
                return true
            }
        }
        return false
    }

    fun isHeadsetAudioRouteAvailable(core: Core): Boolean {
        for (device in core.audioDevices) {
            // Headset and Headphones both count, so a playback-only pair of headphones also
            // returns true.
            if ((device.type == AudioDevice.Type.Headset || device.type == AudioDevice.Type.Headphones) &&
                device.hasCapability(AudioDevice.Capabilities.CapabilityPlay)
            ) {
                return true
            }
        }
        return false
    }

    fun routeAudioToHeadset(
        call: Call,
        core: Core,
    ) {
        // Try to find a Headphones type
        val types =
            arrayListOf<AudioDevice.Type>(
                AudioDevice.Type.Headphones,
                AudioDevice.Type.Headset,
            )
        routeAudioTo(call, core, types)
    }

    fun routeAudioToBluetooth(
        call: Call,
        core: Core,
    ) {
        // Bluetooth must stay first because changeCaptureDeviceToMatchAudioRoute branches on
        // types.first().
        val types =
            arrayListOf<AudioDevice.Type>(
                // Try to find a Bluetooth device
                AudioDevice.Type.Bluetooth,
                // If none has been found, try with an Headset
                AudioDevice.Type.Headset,
            )
        routeAudioTo(call, core, types)
    }

    private fun routeAudioTo(
        call: Call,
        core: Core,
        types: List<AudioDevice.Type>,
    ) {
        // Output is switched before input, and a failed output search does not stop the input step
        // from running.
        applyAudioRouteChange(call, core, types, true)
        changeCaptureDeviceToMatchAudioRoute(call, core, types)
    }

    private fun applyAudioRouteChange(
        call: Call,
        core: Core,
        types: List<AudioDevice.Type>,
        output: Boolean,
    ) {
        val capability =
            if (output) {
                AudioDevice.Capabilities.CapabilityPlay
            } else {
                AudioDevice.Capabilities.CapabilityRecord
            }

        // Only the output branch fills this variable, so the input branch reads the driver name
        // from previousAudioDevice instead.
        var nativePreviousAudioDevice: AudioDevice? = null
        val previousAudioDevice: AudioDevice?
        if (output) {
            nativePreviousAudioDevice = core.defaultOutputAudioDevice
            previousAudioDevice = nativePreviousAudioDevice
        } else {
            previousAudioDevice = core.defaultInputAudioDevice
        }
        // The current default device's driver name is kept so that the new device is preferably
        // taken from the same driver.
        val previousDriverName =
            if (output) {
                nativePreviousAudioDevice?.driverName
            } else {
                previousAudioDevice?.driverName
            }
        val extendedAudioDevices =
            core.extendedAudioDevices
        Log.i(
            "[Audio Route Helper] Looking for an ${if (output) "output" else "input"} audio device with capability [$capability], driver name [$previousDriverName] and type [$types] in extended audio devices list (size ${extendedAudioDevices.size})",
        )

        var audioDeviceFound: AudioDevice? = null
        var backupAudioDeviceFound: AudioDevice? = null
        // Take an exact match on driver name, type and capability and stop there. Otherwise
        // remember only the first type-and-capability match as a backup. Example: with devices
        // [Headset on driver A, Headphones on driver B], previous driver B and types [Headphones,
        // Headset], the Headset on A becomes the backup and the Headphones on B is returned.
        for (audioDevice in extendedAudioDevices) {
            if (audioDevice.driverName == previousDriverName &&
                types.contains(audioDevice.type) &&
                audioDevice.hasCapability(capability)
            ) {
                audioDeviceFound = audioDevice
                break
            } else if (types.contains(audioDevice.type) &&
                audioDevice.hasCapability(capability) &&
                backupAudioDeviceFound == null
            ) {
                backupAudioDeviceFound = audioDevice
            }
        }

        if (audioDeviceFound == null) {
            Log.w(
                "[Audio Route Helper] Failed to find an audio device with capability [$capability], driver name [$previousDriverName] and type [$types]",
            )
            // If no device on the previous driver matched, fall back to the first device of any
            // driver that fits.
            audioDeviceFound = backupAudioDeviceFound
        }

        // With no candidate at all, the extended list is logged for diagnosis and both the core
        // and the call are left unchanged.
        if (audioDeviceFound == null) {
            Log.e("[Audio Route Helper] Couldn't find audio device with capability [$capability] and type [$types]")
            for (ad in extendedAudioDevices) {
                Log.i(
                    "[Audio Route Helper] Extended audio device: [${ad.deviceName} (${ad.driverName}) ${ad.type} / ${ad.capabilities}]",
                )
            }
            return
        }

        // During a conference the device is set on the core rather than on this call.
        if (core.isInConference) {
            Log.i(
                "[Audio Route Helper] Found [${audioDeviceFound.type}] ${if (output) "playback"
                else "recorder"} audio device [${audioDeviceFound.deviceName} (${audioDeviceFound.driverName})], routing conference audio to it",
            )
            if (output) {
                core.outputAudioDevice = audioDeviceFound
            } else {
                core.inputAudioDevice = audioDeviceFound
            }
        } else {
            Log.i(
                "[Audio Route Helper] Found [${audioDeviceFound.type}] ${if (output) "playback"
                else "recorder"} audio device [${audioDeviceFound.deviceName} (${audioDeviceFound.driverName})], routing call audio to it",
            )
            if (output) {
                call.outputAudioDevice = audioDeviceFound
            } else {
                call.inputAudioDevice = audioDeviceFound
            }
        }
    }

    private fun changeCaptureDeviceToMatchAudioRoute(
        call: Call,
        core: Core,
        types: List<AudioDevice.Type>,
    ) {
        // types must be non-empty, because first() throws on an empty list; both public callers
        // pass two entries.
        when (types.first()) {
            AudioDevice.Type.Bluetooth -> {
                // Only switch input device if BT headset is able to record audio
                if (isBluetoothAudioRecorderAvailable(core)) {
                    Log.i("[Audio Route Helper] Bluetooth device is able to record audio, also change input audio device")
                    applyAudioRouteChange(
                        call,
                        core,
                        arrayListOf<AudioDevice.Type>(AudioDevice.Type.Bluetooth),
                        false,
                    )
                }
            }

            AudioDevice.Type.Headphones, AudioDevice.Type.Headset -> {
                // Only switch input device if Headset is able to record audio
                if (isHeadsetAudioRecorderAvailable(core)) {
                    Log.i("[Audio Route Helper] Headphones/Headset device is able to record audio, also change input audio device")
                    // Input matching also accepts either Headphones or Headset, with the same
                    // driver-name preference as for output.
                    applyAudioRouteChange(
                        call,
                        core,
                        arrayListOf<AudioDevice.Type>(
                            AudioDevice.Type.Headphones,
                            AudioDevice.Type.Headset,
                        ),
                        false,
                    )
                }
            }

            // The Microphone type is used as the input for earpiece and speaker routes.
            AudioDevice.Type.Earpiece, AudioDevice.Type.Speaker -> {
                Log.i("[Audio Route Helper] Audio route requested to Earpiece or Speaker, setting input to Microphone")
                // Go back to using default microphone
                applyAudioRouteChange(
                    call,
                    core,
                    arrayListOf<AudioDevice.Type>(AudioDevice.Type.Microphone),
                    false,
                )
            }

            else -> Log.w("[Audio Route Helper] Unexpected audio device type: ${types.first()}")
        }
    }

    /**
     * Same scan as isBluetoothAudioRouteAvailable, but it requires the record capability instead
     * of play.
     */
    private fun isBluetoothAudioRecorderAvailable(core: Core): Boolean {
        for (device in core.audioDevices) {
            if (device.type == AudioDevice.Type.Bluetooth &&
                device.hasCapability(AudioDevice.Capabilities.CapabilityRecord)
            ) {
                return true
            }
        }
        return false
    }

    private fun isHeadsetAudioRecorderAvailable(core: Core): Boolean {
        for (device in core.audioDevices) {
            if ((device.type == AudioDevice.Type.Headset ||
                    device.type == AudioDevice.Type.Headphones) &&
                device.hasCapability(AudioDevice.Capabilities.CapabilityRecord)
            ) {
                return true
            }
        }
        return false
    }
}
