/*
 * Converts domain tab items into display-ready tab models. Each item's icon, background and text
 * colors are chosen from its selection state, and its icon drawable is tinted through the resource
 * provider.
 */
package net.calmelor.feature.pay_impl.domain.contractType.mapper

import androidx.core.graphics.drawable.DrawableCompat

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.Mapper
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.pay_impl.presenter.main.contract.model.tabs.TabItem
import net.calmelor.feature.pay_impl.presenter.main.contract.model.tabs.TabItemUi

class TabMapper @Inject constructor(
   private val resourceProvider: ResourceProvider.Extension,
) : Mapper<List<TabItem>, List<TabItemUi>> {
   override fun map(data: List<TabItem>): List<TabItemUi> {
      return data.map {
         // A selected tab inverts the palette, with a white icon and white text on a brand-blue
         // background. An unselected tab gets a brand-blue icon, a white background and
         // inverted-background text.
         val colorIcon = if (it.isSelect) R.color.white else R.color.colorBrandBlue
         val colorBackground = if (it.isSelect) R.color.colorBrandBlue else R.color.white
         val colorTextDescription = if (it.isSelect) R.color.white else R.color.colorBackgroundInverted
         // The tint is resolved to a color value through the provider. If the provider returns no
         // drawable, tinting is skipped and the icon stays null.
         val icon = resourceProvider.drawable(it.icon)?.apply {
            DrawableCompat.wrap(this)
            DrawableCompat.setTint(this, resourceProvider.color(colorIcon))
         }

         // contentColor and backgroundColor carry color resource ids, while only the icon tint is
         // resolved to an actual color.
         TabItemUi(
            type = it.type,
            description = it.description,
            isSelect = it.isSelect,
            icon = icon,
            contentColor = colorTextDescription,
            backgroundColor = colorBackground,
            event = it.event
         )
      }
   }
}
