package net.calmelor.feature.profile_impl.data.menu

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_navigation.section.AppSection

/**
 * Модель элемента меню
 *
 * @property name             код
 * @property title            наименование
 * @property subtitle         описание
 * @property icon             иконка
 * @property section          раздел приложения, куда перейти при нажатии
 * @property notificationKey  ключ уведомлений, по которому отображаются badge
 * @property params           параметры перехода
 * @property isAction         признак, является ли пункт действием или переходом на другой экран
 * @property showDivider      признак, отображать ли разделитель
 */
open class ProfileItem(
	open val name: MenuBaseName,

	open val title: String? = null,

	open val subtitle: String? = null,

	open var badgeText: String? = null,

	open var badgeBackground: Drawable? = null,

	open var isPrimaryBadge: Boolean = true,

	@DrawableRes
	open var icon: Int? = null,

	open val isAction: Boolean? = false,

	open val section: AppSection? = null,

	open val notificationKey: String? = null,

	open val params: Map<String, String>? = null,

	open var showDivider: Boolean = false

) : Item
