/*
 * Opens one of two Face ID bottom sheets depending on whether the user has linked persons,
 * tracking analytics along the way. invoke logs the click, then getLinkedPersons collects the use
 * case's flow on the IO dispatcher and, for each successful non-null result, shows the control
 * sheet when linkedPersons is non-empty or the add sheet otherwise, then tracks the matching view
 * event. showOnce tags each sheet with its class name so a sheet already in the manager is not
 * added twice.
 */
package net.calmelor.feature.face_id_impl.presentation

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.face_id_api.FaceIdBottomSheetOpener
import net.calmelor.feature.face_id_impl.analytics.AnalyticsEvents
import net.calmelor.feature.face_id_impl.analytics.ScreenEvent
import net.calmelor.feature.face_id_impl.domain.usesases.GetLinkedPersonsUseCase
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdFragment
import net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlFragment
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.models.Result

class FaceIdBottomSheetOpenerImpl @Inject constructor(
    private val getLinkedPersonsUseCase: GetLinkedPersonsUseCase,
    private val analytics: Provider<AnalyticsApi>
) : FaceIdBottomSheetOpener {
    internal companion object {
        const val STARTED_SCREEN_TAG = "startScreen"
    }

    override suspend fun invoke(fragmentManager: FragmentManager) {
        trackEvent(AnalyticsEvents.YARD_FACE_CLICK, ScreenEvent.YARD_FACE_CLICK)

        getLinkedPersons(
            onHasUsersAction = {
                showOnce(FaceIdControlFragment(), fragmentManager = fragmentManager)
            },
            onEmptyUsersAction = {
                showOnce(AddFaceIdFragment(), fragmentManager = fragmentManager)
            }
        )
    }

    private fun showOnce(fragment: BottomSheetDialogFragment, fragmentManager: FragmentManager) {
        val name = fragment.javaClass.name

        // Checking the tag first means repeated taps or repeated emissions while a sheet of that
        // class is present do not stack a second copy.
        if (fragmentManager.findFragmentByTag(name) == null) {
            fragment.showAllowingStateLoss(fragmentManager, name)
        }
    }

    private suspend fun getLinkedPersons(
        onHasUsersAction: () -> Unit,
        onEmptyUsersAction: () -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // Every emission is handled, not just the first, so a flow that emits twice can track
            // a view event twice. Error results and a null value are ignored.
            getLinkedPersonsUseCase.invoke(Unit).collect { result ->
                if (result is Result.Success) {
                    result.value?.run {
                        if (!linkedPersons.isNullOrEmpty()) {
                            // Showing a fragment must happen on the main thread, hence the switch
                            // back from IO before the callback.
                            withContext(Dispatchers.Main) { onHasUsersAction.invoke() }
                            trackEvent(AnalyticsEvents.YARD_FACE_USERS_VIEW, ScreenEvent.YARD_FACE_USERS_VIEW)

                        } else {
                            withContext(Dispatchers.Main) { onEmptyUsersAction.invoke() }
                            trackEvent(AnalyticsEvents.YARD_FACE_ADD_VIEW, ScreenEvent.YARD_FACE_ADD_VIEW)
                        }
                    }
                }
            }
        }
    }

    private suspend fun trackEvent(faceEvent: AnalyticsEvents, screen: ScreenEvent) {
        with(analytics.get().trackApi()) {
            trackEvent(faceEvent)
            // Only trackScreen moves to the IO dispatcher; trackEvent runs on the caller's
            // context.
            withContext(Dispatchers.IO) {
                trackScreen(screen)
            }
        }
    }
}
