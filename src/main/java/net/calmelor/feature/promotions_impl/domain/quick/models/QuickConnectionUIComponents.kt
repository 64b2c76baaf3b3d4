/*
 * Screen content that implements ComponentInfo. Icon, text and title default to String.empty(),
 * while buttons and componentName must always be supplied.
 */
package net.calmelor.feature.promotions_impl.domain.quick.models

import com.calmelor.extensions.empty
import net.calmelor.component.server_driven_ui_api.ComponentInfo

data class QuickConnectionUIComponents(
    val icon: String = String.empty(),
    val text: String = String.empty(),
    val title: String = String.empty(),
    val buttons: List<ButtonUiComponents>,
    val componentName: String
) : ComponentInfo
