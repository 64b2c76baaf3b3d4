/*
 * Wraps the list of per-camera archive details in one model.
 */
package net.calmelor.feature.tariffs_impl.domain.models

data class ArchiveManagementModel(
        val archivesInfo: List<ArchiveInfoModel>
)
