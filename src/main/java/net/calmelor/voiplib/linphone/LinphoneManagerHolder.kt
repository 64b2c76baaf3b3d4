package net.calmelor.voiplib.linphone

import android.content.Context
import net.calmelor.voiplib.linphone.tls.RootCaMode
import net.calmelor.voiplib.models.SipCallback

/**
 * Keeps the one LinphoneManager (and so the one SIP core) of the process: init makes it when there
 * is none, reset forgets it so the next init makes a fresh one.
 */
object LinphoneManagerHolder {

    @Volatile
    private var manager: LinphoneManager? = null

    /** The manager; init must have run. */
    val component: LinphoneManager
        get() = checkNotNull(manager) { "LinphoneManagerHolder.init was not called" }

    @Synchronized
    fun init(context: Context, rootCaMode: RootCaMode = RootCaMode.BUNDLED) {
        if (manager == null) {
            manager = LinphoneManager(context.applicationContext, rootCaMode)
        }
    }

    fun getOrNull(): LinphoneManager? = manager

    /** The one receiver of the core's registration and call events. */
    fun addCallBack(callback: SipCallback) {
        component.addCallback(callback)
    }

    @Synchronized
    fun reset() {
        manager = null
    }
}
