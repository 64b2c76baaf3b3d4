package net.calmelor.library.core_navigation

/**
 * Имена классов экрана голосового chat gpt-звонка.
 */
object NeuralCallRoute {
    /**
     * Same string as CallActivityRoute.UNIFIED_CLASS_NAME. Keep them in step if that activity
     * moves.
     */
    const val CLASS_NAME = "net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity"
    const val FRAGMENT_CLASS_NAME = "net.calmelor.feature.neural_call_impl.ui.ChatGptCallFragment"
}
