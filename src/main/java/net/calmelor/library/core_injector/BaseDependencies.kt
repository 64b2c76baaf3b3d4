package net.calmelor.library.core_injector

/**
 * Интерфейс, описывающий зависимости фичи.
 */
interface BaseDependencies
