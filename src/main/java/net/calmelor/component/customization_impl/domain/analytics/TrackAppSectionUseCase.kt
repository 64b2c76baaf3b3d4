/*
 * Single-method contract, invoked like a function, whose section argument may be null.
 */
package net.calmelor.component.customization_impl.domain.analytics

import net.calmelor.library.core_navigation.section.AppSection

/**
 * Трекание раздела приложения
 */
interface TrackAppSectionUseCase {

    operator fun invoke(section: AppSection?)
}
