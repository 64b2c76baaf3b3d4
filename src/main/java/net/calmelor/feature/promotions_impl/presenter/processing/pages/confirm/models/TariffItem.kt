/*
 * Describes one tariff row for a list, with its page, texts, price, ServiceEvent and a prebuilt
 * GradientDrawable background.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models

import android.graphics.drawable.GradientDrawable
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.library.core_common.recyclerview.Item

data class TariffItem(
        val connectionPage: ConnectionPage,
        val title: String,
        val subTitle: String,
        val price: String,
        val event: ServiceEvent,
        val emojiUrl: String? ,
        val backgroundImage: GradientDrawable,
):Item
