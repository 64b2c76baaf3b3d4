/*
 * Converts a domain Category into a CategoryUi by copying its id and text unchanged. It is
 * injectable through an empty constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.mappers

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.CategoryUi

class CategoryMapper @Inject constructor() : Mapper<Category, CategoryUi> {

    override fun map(data: Category): CategoryUi {
        return CategoryUi(data.id, data.text)
    }
}
