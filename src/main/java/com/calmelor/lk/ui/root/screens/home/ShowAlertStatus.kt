/*
 * Shows the service status alert dialog for a non-null status; null is ignored.
 */
package com.calmelor.lk.ui.root.screens.home

import net.calmelor.library.status_api.model.ServiceStatus

private fun HomeFragment.showAlertStatus(status: ServiceStatus?) {
    if(status != null)
        showServiceStatusAlertDialog(status)
}
