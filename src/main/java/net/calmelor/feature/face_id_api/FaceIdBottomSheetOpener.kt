/*
 * Single-method suspending action, callable like a function, receiving a FragmentManager.
 */
package net.calmelor.feature.face_id_api

import androidx.fragment.app.FragmentManager

fun interface FaceIdBottomSheetOpener {
    suspend operator fun invoke(fragmentManager: FragmentManager)
}
