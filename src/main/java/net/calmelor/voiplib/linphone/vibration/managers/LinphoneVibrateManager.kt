package net.calmelor.voiplib.linphone.vibration.managers

public interface LinphoneVibrateManager {

    public fun vibrate()
    public fun stopVibrate()

    /**
     * Repeat index 1 skips the leading 0 ms delay on each loop.
     */
    public companion object {
        // One vibration length then one sleep length and repeating.
        public val DEFAULT_VIBRATION_PATTER: LongArray = longArrayOf(0, 500, 1000, 500, 1000)
    }
}
