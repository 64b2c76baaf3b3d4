package net.calmelor.component.onboarding_api.data

/**
 * Ключ для страниц онбординга
 */
const val ONBOARDING_PAGE_KEY = "onboarding_page_key"

/**
 * Ключ для типа кнопки онбординга
 */
const val ONBOARDING_BUTTON_KEY = "onboarding_button_key"
