package net.calmelor.voiplib.outgoing

/**
 * Результат попытки начать исходящий звонок.
 */
sealed class OutgoingAudioCallStartResult {
    /**
     * Success covers only the start attempt; connection arrives through listener callbacks.
     */
    data object Success : OutgoingAudioCallStartResult()

    /**
     * @param message текст для показа пользователю или анализа хоста.
     */
    data class Failure(val message: String) : OutgoingAudioCallStartResult()
}
