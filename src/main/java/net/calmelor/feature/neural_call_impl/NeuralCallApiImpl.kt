/*
 * Builds the Intent for the neural call screen by naming the unified call activity from
 * NeuralCallRoute, with an extra that sets the call destination to "neural".
 */
package net.calmelor.feature.neural_call_impl

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import net.calmelor.feature.neural_call_api.NeuralCallApi
import net.calmelor.feature.neural_call_api.NeuralCallRoute
import net.calmelor.feature.neural_call_impl.di.NeuralCallFeature

@NeuralCallFeature
class NeuralCallApiImpl @Inject constructor() : NeuralCallApi {

    override fun startCallIntent(context: Context): Intent {
        return Intent().apply {
            setClassName(
                context,
                NeuralCallRoute.CLASS_NAME
            )
            putExtra("net.calmelor.call.EXTRA_CALL_DESTINATION", "neural")
            // NEW_TASK lets the Intent start from a non-activity Context, and CLEAR_TOP finishes
            // any activities above an existing instance of the activity instead of stacking
            // another copy.
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
    }
}
