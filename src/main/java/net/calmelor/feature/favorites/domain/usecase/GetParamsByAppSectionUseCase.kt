/*
 * Contract that maps a screen name and an optional deeplink to string navigation parameters.
 */
package net.calmelor.feature.favorites.domain.usecase

interface GetParamsByAppSectionUseCase {
    operator fun invoke(screenName: String, deeplink: String?): Map<String, String>
}
