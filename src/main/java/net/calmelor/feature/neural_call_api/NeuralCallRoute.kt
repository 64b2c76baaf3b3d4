/*
 * Fully qualified class names of the call activity and the call fragment, held as strings so the
 * classes are looked up by name.
 */
package net.calmelor.feature.neural_call_api

object NeuralCallRoute {
    const val CLASS_NAME = "net.calmelor.feature.call_impl.presenter.unified.UnifiedCallActivity"
    const val FRAGMENT_CLASS_NAME =
        "net.calmelor.feature.neural_call_impl.ui.ChatGptCallFragment"
}
