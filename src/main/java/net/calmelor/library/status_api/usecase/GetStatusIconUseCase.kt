/*
 * Synchronous contract that maps a status string to a non-null Drawable.
 */
package net.calmelor.library.status_api.usecase

import android.graphics.drawable.Drawable

interface GetStatusIconUseCase {
    operator fun invoke(status: String): Drawable
}
