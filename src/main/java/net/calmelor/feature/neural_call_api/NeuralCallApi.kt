/*
 * Contract for building the Intent that opens the neural call screen.
 */
package net.calmelor.feature.neural_call_api

import android.content.Context
import android.content.Intent

interface NeuralCallApi {
    fun startCallIntent(context: Context): Intent
}
