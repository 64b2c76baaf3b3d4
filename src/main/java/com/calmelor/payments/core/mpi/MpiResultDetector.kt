/*
 * Classifies a URL as success (true), error (false) or undecided (null) by case-sensitive
 * substring match.
 */
package com.calmelor.payments.core.mpi

import javax.inject.Inject

internal class MpiResultDetector @Inject constructor() {

    fun isSuccessResultUrl(url: String?): Boolean? {
        url ?: return null
        return when {
            // Success is checked first, so a URL containing both words, such as "/error/success",
            // yields true.
            url.contains(SUCCESS_URL, false) -> true
            url.contains(ERROR_URL, false) -> false
            else -> null
        }
    }

    companion object {
        private const val SUCCESS_URL = "success"
        private const val ERROR_URL = "error"
    }
}
