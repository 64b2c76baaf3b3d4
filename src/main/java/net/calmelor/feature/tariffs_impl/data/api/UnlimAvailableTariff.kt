package net.calmelor.feature.tariffs_impl.data.api

import com.google.gson.annotations.SerializedName
import net.calmelor.feature.tariffs_api.data.TariffType

/**
 * Информация о доступном для подключения безлимитном тарифе.
 */
data class UnlimAvailableTariff(
        /**
         * Признак возможности немедленной активации тарифа.
         */
        @SerializedName("add_now")
        val addNow: Boolean?,

        /**
         * Базовый тариф.
         */
        @SerializedName("base_tariff")
        val baseTariff: String?,

        /**
         * Дата начала действия тарифа.
         */
        @SerializedName("begin_date")
        val beginDate: String?,

        /**
         * Дата окончания действия тарифа.
         */
        @SerializedName("end_date")
        val endDate: String?,

        /**
         * Идентификатор тарифа.
         */
        @SerializedName("id")
        val id: String,

        /**
         * Признак бонусного тарифа.
         */
        @SerializedName("is_bonus")
        val isBonus: String?,

        /**
         * Ежемесячная плата.
         */
        @SerializedName("month_pay")
        val monthPay: String,

        /**
         * Название тарифа.
         */
        @SerializedName("name")
        val name: String,

        /**
         * Порядковый номер.
         */
        @SerializedName("order_in")
        val orderIn: String?,

        /**
         * Пакет тарифа.
         */
        @SerializedName("packet")
        val packet: String,

        /**
         * Скорость соединения.
         */
        @SerializedName("speed")
        val speed: String,

        /**
         * Состояние тарифа.
         */
        @SerializedName("state")
        val state: String,

        /**
         * Тип тарифа.
         */
        @SerializedName("tariff_type")
        val tariffType: TariffType,

        /**
         * Изображение тарифа в приложении.
         */
        @SerializedName("picture")
        val picture: String? = null,

        /**
         * Описание тарифа.
         */
        @SerializedName("description")
        val description: String? = null,

        /**
         * Начальный цвет оформления тарифа в HEX.
         */
        @SerializedName("hex_start")
        val hexStart: String? = null,

        /**
         * Конечный цвет оформления тарифа в HEX.
         */
        @SerializedName("hex_end")
        val hexEnd: String? = null
)
