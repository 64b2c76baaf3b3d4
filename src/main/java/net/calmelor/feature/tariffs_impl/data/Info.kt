/*
 * Common read-only view of tariff details, implemented by ApiUnlimInfo.
 */
package net.calmelor.feature.tariffs_impl.data

interface Info {

    val id: Int

    val name: String

    val cost: String

    val connectDate: String?

    val serviceId: String

    val description: String

    /**
     * The speed bounds may be null, unlike speedDescription.
     */
    val speedMin: String?

    val speedMax: String?

    val speedDescription: String

    val shortDescription: String

}
