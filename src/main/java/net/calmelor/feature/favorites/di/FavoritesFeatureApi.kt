/*
 * Forms the outward surface of the favorites component for other features, and exposes only the
 * GetParamsByAppSectionUseCase binding.
 */
package net.calmelor.feature.favorites.di

import net.calmelor.feature.favorites.domain.usecase.GetParamsByAppSectionUseCase
import net.calmelor.library.core_injector.BaseApi

interface FavoritesFeatureApi : BaseApi {

    val getParamsByAppSectionUseCase: GetParamsByAppSectionUseCase
}
