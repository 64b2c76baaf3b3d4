/*
 * Shows the service status alert dialog for a non-null status; null does nothing.
 */
package com.calmelor.lk.ui.root.screens.home

import net.calmelor.library.status_api.model.ServiceStatus

private fun HomeFragment.showAlertStatusSecond(status: ServiceStatus?) {
    if(status != null)
        showServiceStatusAlertDialog(status)
}
