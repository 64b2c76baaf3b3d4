package net.calmelor.feature.profile_impl.data.menu

import android.graphics.drawable.Drawable
import net.calmelor.library.core_navigation.section.AppSection

/**
 * Модель кнопки меню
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
data class MenuItem(

	override val name: MenuItemName,

	override val title: String? = null,

	override val subtitle: String? = null,

	override var badgeText: String? = null,

	override var badgeBackground: Drawable? = null,

	override var isPrimaryBadge: Boolean = true,

	override var icon: Int? = null,

	override val isAction: Boolean? = false,

	override val section: AppSection? = null,

	override val notificationKey: String? = null,

	override val params: MutableMap<String, String> = mutableMapOf(),

	override var showDivider: Boolean = false

) : ProfileItem(
	name,
	title,
	subtitle,
	badgeText,
	badgeBackground,
	isPrimaryBadge,
	icon,
	isAction,
	section,
	notificationKey,
	params,
	showDivider
)
