/*
 * Contract for loading appeal categories as a list that may contain nulls.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.UseCase

interface GetCategoriesUseCase : UseCase<List<Category?>>
