/*
 * Base for recycler list items that can be rebuilt from another item and converted to a Dto.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.model

import net.calmelor.library.core_common.recyclerview.Item

abstract class BaseUi : Item {
    internal abstract fun copy(item: BaseUi): BaseUi
    internal abstract fun toDto(): Dto
}
