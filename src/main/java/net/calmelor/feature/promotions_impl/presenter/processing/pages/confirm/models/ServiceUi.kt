/*
 * Describes one service row as a list Item, linking its title and subtitle to a ConnectionPage and
 * the ServiceEvent it carries.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models

import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.library.core_common.recyclerview.Item

data class ServiceUi (
        val connectionPage: ConnectionPage,
        val title: String,
        val subTitle: String,
        val event: ServiceEvent,
):Item
