package net.calmelor.library.app_call_engine.ui

/**
 * Режим экрана звонка.
 */
enum class CallUiMode {
    /**
     * NEURAL_INVITE always hides the avatar; ORDER_OUTGOING has no default status chip.
     */
    NEURAL_INVITE,
    USER_P2P,
    ORDER_OUTGOING,
}
