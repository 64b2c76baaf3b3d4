package net.calmelor.feature.neural_call_impl.notification

object NeuralCallNotificationActionRegistry {
    @Volatile
    private var delegate: NeuralCallNotificationActionDelegate? = null

    fun register(delegate: NeuralCallNotificationActionDelegate) {
        this.delegate = delegate
    }

    /** Clears only if the same instance is still registered. */
    fun unregister(delegate: NeuralCallNotificationActionDelegate) {
        if (this.delegate === delegate) {
            this.delegate = null
        }
    }

    fun currentDelegate(): NeuralCallNotificationActionDelegate? = delegate
}
