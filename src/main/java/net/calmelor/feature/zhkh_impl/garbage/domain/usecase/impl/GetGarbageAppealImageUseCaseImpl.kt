/*
 * Loads an appeal image with AttachmentLoader, trying the url first and falling back to a file
 * keyed by id.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl

import android.graphics.Bitmap
import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealImageUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.loader.AttachmentLoader

class GetGarbageAppealImageUseCaseImpl @Inject constructor(
    private val loader: AttachmentLoader
) : GetGarbageAppealImageUseCase {
    /**
     * A null url goes straight to the file. A null from the url load also falls back to the file,
     * so null is returned only when the file load also fails.
     */
    override suspend operator fun invoke(id: String, url: String?): Bitmap? =
        if (url == null) loader.createBitmapFromFile(id)
        else loader.createBitmapFromUrl(url) ?: loader.createBitmapFromFile(id)
}
