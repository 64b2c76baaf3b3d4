/*
 * Converts a start banner response into its model. It throws NullPointerException when typeId or
 * image is missing and fills defaults for link, orderId and button.
 */
package net.calmelor.component.banner_impl.data.mappers

import com.calmelor.extensions.empty

import net.calmelor.component.banner_impl.data.response.StartBannerResponse
import net.calmelor.component.banner_impl.domain.models.StartBannerModel
import net.calmelor.library.core_common.buttons.ButtonInfoModel

/** Преобразователь типа данных [StartBannerResponse] => [StartBannerModel] */
fun StartBannerResponse.toModel(): StartBannerModel {
    val buttonInfoResponse = this.button
    // A missing orderId becomes Int.MIN_VALUE and a missing link becomes String.empty(). A null
    // button stays null instead of becoming an empty ButtonInfoModel.
    return StartBannerModel(
        typeId = this.typeId ?: throwNullableParamException("typeId"),
        image = this.image ?: throwNullableParamException("image"),
        link = this.link ?: String.empty(),
        orderId = this.orderId ?: Int.MIN_VALUE,
        button = buttonInfoResponse?.let {
            ButtonInfoModel(
                deepLink = it.link,
                text = it.text,
                typeButton = it.typeButton
            )
        }
    )
}

/**
 * Its Nothing return type lets it sit on the right of an elvis operator inside the constructor
 * call.
 */
private fun throwNullableParamException(param: String): Nothing {
    throw NullPointerException("StartBannerResponse.toModel() param $param nullable")
}
