package net.calmelor.component.server_driven_ui_impl.di

import javax.inject.Scope

/**
* Scope аннотация для компонентов SDUI feature
*
* Используется для группировки зависимостей в рамках SDUI модуля
*/
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ComponentsUiFeature
