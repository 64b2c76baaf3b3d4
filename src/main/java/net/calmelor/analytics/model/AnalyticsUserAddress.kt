package net.calmelor.analytics.model

/**
 * Адрес пользователя
 *
 * @property cityId идентификатор города
 * @property buildingId идентификатор здания
 * @property regionId идентификатор района
 */
public class AnalyticsUserAddress(public val cityId: String?, public val buildingId: String?, public val regionId: String?)
