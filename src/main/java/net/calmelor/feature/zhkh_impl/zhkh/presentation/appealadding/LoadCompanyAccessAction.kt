/*
 * Loads company info and then access for one building; the two suspend calls run in sequence.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

internal class LoadCompanyAccessAction(
    private val model: AddAppealViewModel,
    private val buildingId: Long?
) {
    suspend fun execute() {
        // A null buildingId is passed on unchanged to both loaders.
        model.loadCompanyInfo(buildingId)
        model.loadAccess(buildingId)
    }
}
