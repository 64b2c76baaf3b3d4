/*
 * Fetches a typed intent extra, giving null when missing or of another type.
 */
package com.calmelor.payments.utils.extensions

import android.app.Activity

inline fun <reified T> Activity.getIntentData(key: String): T? = intent.extras?.get(key) as? T
