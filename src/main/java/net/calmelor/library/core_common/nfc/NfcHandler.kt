/*
 * Adds NFC foreground dispatch and MIFARE Classic tag checks to an activity, with the adapter kept
 * in the implementer's property and results reported through four callbacks. initNfcAdapter must
 * run before the dispatch methods, because those do nothing while adapter is null. A delivered
 * intent goes to getTagInfo, which checks the tag's technologies and type. handleMifareTypeClassic
 * then authenticates one fixed sector and reports the result.
 */
package net.calmelor.library.core_common.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.MifareClassic
import android.os.Build
import androidx.core.content.IntentCompat
import java.io.IOException
import timber.log.Timber

interface NfcHandler {

    var adapter: NfcAdapter?

    fun initNfcAdapter(context: Context) {
        val nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
        adapter = nfcManager.defaultAdapter
    }

    fun enableNfcForegroundDispatch(activity: Activity) {
        try {
            // SINGLE_TOP delivers tag intents to the running instance instead of starting a new
            // one.
            val intent = Intent(activity, activity.javaClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            val pendingIntent = PendingIntent.getActivity(
                activity,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                },
            )
            // Null filters and tech lists route every discovered tag here. The call throws
            // IllegalStateException unless the activity is resumed, and that case is logged.
            adapter?.enableForegroundDispatch(activity, pendingIntent, null, null)
        } catch (e: IllegalStateException) {
            Timber.tag(TAG).e(e, "Error enabling NFC foreground dispatch")
        }
    }

    fun disableNfcForegroundDispatch(activity: Activity) {
        try {
            adapter?.disableForegroundDispatch(activity)
        } catch (e: IllegalStateException) {
            Timber.tag(TAG).e(e, "Error disabling NFC foreground dispatch")
        }
    }

    /**
     * No callback fires when the intent carries no tag or the tag has no tech list.
     */
    fun getTagInfo(intent: Intent) {
        val tag: Tag? = IntentCompat.getParcelableExtra(intent, NfcAdapter.EXTRA_TAG, Tag::class.java)
        if (tag != null) {
            val tagTechList = tag.techList
            if (tagTechList != null) {
                // Counts MifareClassic entries, but only whether the count exceeds zero matters.
                var isMifareTypeClassic = 0
                tagTechList.forEach {
                    if (it == MifareClassic::class.java.name) {
                        isMifareTypeClassic++
                    }
                }
                if (isMifareTypeClassic > 0) {
                    try {
                        val mfc = MifareClassic.get(tag)
                        if (mfc != null)
                            when (mfc.type) {
                                MifareClassic.TYPE_CLASSIC -> {
                                    handleMifareTypeClassic(tag)
                                }

                                else -> {
                                    onReadOtherType()
                                }
                            }
                        else
                            onErrorWithReadMifareTag()
                    } catch (exception: Exception) {
                        Timber.tag(TAG).w(exception, "Error with read MFC tag")
                        onErrorWithReadMifareTag()
                    }
                } else {
                    onErrorWithReadMifareTag()
                }
            }
        }
    }

    fun handleMifareTypeClassic(tag: Tag) {
        val mfc = MifareClassic.get(tag)
        try {
            mfc.connect()

            // The id bytes are reversed, so id [0x04, 0x1A, 0x2B, 0x3C] yields "3C2B1A04".
            val uid = byteArrayToReversedHexString(tag.id)

            val authResult = authMfcSectorA(mfc, SECTOR_INDEX, AUTH_KEY_A)

            mfc.close()

            // Called only when connect and authentication did not throw, and those failures call
            // onTagLost instead.
            onReadMifareClassic(uid, authResult)
        } catch (e: TagLostException) {
            Timber.tag(TAG).e(e, "Error with mfc connection")
            onTagLost()
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "Error with mfc connection")
            onTagLost()
        } finally {
            mfc.close()
        }
    }

    fun onReadOtherType()

    fun onErrorWithReadMifareTag()

    fun onReadMifareClassic(uid: String, isValid: Boolean)

    fun onTagLost()

    companion object {
        private const val TAG = "NfcHandler"
        // The sector and key that handleMifareTypeClassic uses to judge a tag, with the key parsed
        // once when the companion loads.
        private const val SECTOR_INDEX = 2
        private val AUTH_KEY_A = hexToByteArray("000000000000")
    }
}
