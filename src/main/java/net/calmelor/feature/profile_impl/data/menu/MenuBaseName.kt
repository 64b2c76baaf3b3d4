package net.calmelor.feature.profile_impl.data.menu

/**
 * Базовый класс кодов разделов меню
 */
interface MenuBaseName
