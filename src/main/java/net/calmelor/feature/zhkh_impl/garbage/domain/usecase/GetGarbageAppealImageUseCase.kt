/*
 * Declares a suspending contract that returns a Bitmap, or null, for an id and an optional url.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase

import android.graphics.Bitmap

interface GetGarbageAppealImageUseCase {
    suspend operator fun invoke(id: String, url: String?): Bitmap?
}
