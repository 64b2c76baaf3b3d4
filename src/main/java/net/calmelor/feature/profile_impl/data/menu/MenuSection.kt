package net.calmelor.feature.profile_impl.data.menu

/**
 * Модель заголовка раздела меню
 *
 * @property name     код
 * @property title    наименование
 */
data class MenuSection(
	override val name: MenuSectionName,
	override val title: String? = null
) : ProfileItem(name, title)
