/*
 * Reloads one building's data through three view model loaders, called strictly one after another.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

internal class ReloadingDataAction(
    private val model: AddAppealViewModel,
    private val buildingId: Long
) {
    /**
     * Order is access, company access, company info; an exception stops the rest.
     */
    suspend fun execute() {
        with(model) {
            loadAccess(buildingId)
            loadCompanyAccess(buildingId)
            loadCompanyInfo(buildingId)
        }
    }
}
