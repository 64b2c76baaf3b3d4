package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.toBool

/**
 * Информация о пакете услуг
 */
class Tariff(
    // Код пакета услуг
    @SerializedName("TARIFF_SIGN")
    var name: String,
    // Идентификатор пакета услуг
    @SerializedName("TARIFF_ID")
    var id: String,
    // Пакет услуг с БСТ
    @SerializedName("WITH_KTV")
    private var withKtv: String,
    // Абонентская плата
    @SerializedName("MONTH_PAY")
    var monthPay: String,
    // Поле указывающее на то, есть ли у пакета услуг акция
    @SerializedName("IS_DISCOUNT")
    private var isDiscount: String,
    //Скорость для пакета услуг
    @SerializedName("SPEED")
    var speed: String,
    // Иконка для услуги
    @SerializedName("URL_ICON")
    var icon: String,
    // Описание пакета услуг
    @SerializedName("DESCR")
    var description: String,
    // Изображение пакета услуг
    @SerializedName("URL_PICTURE")
    var picture: String,
    // Абонентская плата для безлимитных услуг
    @SerializedName("MONTH_PAY_FOR_BONUS")
    val unlim: String?,
    // Абонентская плата без бонусов
    @SerializedName("MONTH_PAY_WO_BONUS")
    val basic: String,
    @SerializedName("IS_KTV")
    private val isKtv: String?,
    @SerializedName("OPTIONS")
    val options: String?
) {

    /**
     * A missing IS_KTV value yields false instead of reaching the string conversion.
     */
    internal fun isKtv() = isKtv?.toBool() ?: false
    /**
     * WITH_KTV is declared non-nullable, unlike IS_KTV, so it is converted with no fallback.
     */
    internal fun hasKtv() = withKtv.toBool()
    /**
     * These flags arrive as JSON strings; the raw fields stay private and only these boolean
     * accessors are exposed.
     */
    internal fun isDiscount() = isDiscount.toBool()
}
