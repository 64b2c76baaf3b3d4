/*
 * Contract that turns a list of home camera tariffs into displayable description lines.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.gettariffdescr

import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraTariff
import net.calmelor.library.core_common_ui.spannedtext.SpannedText

interface GetTariffDescrUseCase {
    operator fun invoke(list: List<HomeCameraTariff>): List<SpannedText>
}
