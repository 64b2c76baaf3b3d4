package net.calmelor.library.core_navigation

/**
 * Имя класса экрана звонка абоненту для использования в других модулях.
 */
object OrderCallRoute {

    /**
     * Same class as CallActivityRoute.UNIFIED_CLASS_NAME and NeuralCallRoute.CLASS_NAME. Update
     * all three together.
     */
    const val CLASS_NAME = "net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity"
}
