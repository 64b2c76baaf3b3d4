/*
 * Whole-screen state: content starts as Loading and the archive section starts collapsed.
 */
package net.calmelor.feature.installments_impl.presentation.state

import net.calmelor.library.core_common.models.UIState

data class InstallmentsUi(
    val content: UIState<InstallmentsContentUi> = UIState.Loading,
    val isArchiveExpanded: Boolean = false
)
