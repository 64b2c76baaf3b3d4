/*
 * Builds the ordered list of yard page fragments from three use cases. Video and parking
 * availability arrive as flows and are merged with combine, so the list is rebuilt whenever either
 * one changes. Home-camera visibility is a plain Boolean read once when getListOfPages is called,
 * so it stays fixed for the returned flow. Each rebuild creates new fragment instances.
 */
package net.calmelor.feature.yard_impl.domain.scenario.pages

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.calmelor.feature.yard_impl.domain.usecase.homecameras.visibility.HomeCamerasVisibilityUseCase
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasparking.HasParkingUseCase
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasvideo.HasVideoUseCase
import net.calmelor.feature.yard_impl.presentation.homecameras.main.HomeCamerasMainFragment
import net.calmelor.feature.yard_impl.presentation.intercom.YardIntercomFragment
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.feature.yard_impl.presentation.parking.YardParkingFragment
import net.calmelor.feature.yard_impl.presentation.video.YardVideoListFragment

class YardPagesScenarioImpl @Inject constructor(
    private val hasVideoUseCase: HasVideoUseCase,
    private val hasParkingUseCase: HasParkingUseCase,
    private val homeCameraVisibilityUseCase: HomeCamerasVisibilityUseCase,
) : YardPagesScenario {

    override fun getListOfPages(): Flow<List<YardPageFragment>> {
        val hasVideoFlow = hasVideoUseCase()
        val hasParkingFlow = hasParkingUseCase()
        val hasHomeCameras = homeCameraVisibilityUseCase()

        // combine emits nothing until both flows have produced a value; after that, each new value
        // from either flow triggers a fresh list.
        return combine(hasVideoFlow, hasParkingFlow) { hasVideo, hasParking ->
            buildList {
                // Intercom always comes first; e.g. hasVideo true, hasHomeCameras true and
                // hasParking false give Intercom, VideoList, HomeCameras.
                add(YardIntercomFragment())
                if (hasVideo) {
                    add(YardVideoListFragment())
                }
                if (hasHomeCameras) {
                    add(HomeCamerasMainFragment())
                }
                if (hasParking) {
                    add(YardParkingFragment())
                }
            }
        }
    }
}
