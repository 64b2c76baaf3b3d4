package net.calmelor.library.core_injector

/**
 * Базовый публичный API фичи, используемый другими модулями.
 */
interface BaseApi
