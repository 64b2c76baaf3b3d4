package net.calmelor.library.app_call_engine.ui

/**
 * Фаза UI звонка (режим назначения приходит отдельно как uiMode).
 * Общая для USER_P2P, NEURAL_INVITE и ORDER_OUTGOING.
 */
enum class CallScreenPhase {
    /**
     * INITIAL, ENDED and ERROR disable mic; only IN_CALL shows duration.
     */
    INITIAL,
    REGISTERING,
    DIALING,
    RINGING,
    CONNECTED,
    IN_CALL,
    ENDED,
    ERROR,
}
