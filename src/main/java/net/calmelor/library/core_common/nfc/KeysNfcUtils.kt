/*
 * Reports the device's NFC state, recognises NFC dispatch intents, and reads or writes MIFARE
 * Classic sectors, along with the hex and UID conversions those paths use. Each sector operation
 * first authenticates with key A or B, and it only touches blocks when the tag accepts the key.
 * The whole-tag read and write helpers close the tag in finally, so the caller connects beforehand
 * and cannot reuse the connection afterwards. Keys travel as hex strings and become bytes just
 * before each call.
 */
package net.calmelor.library.core_common.nfc

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.TagLostException
import android.nfc.tech.MifareClassic
import com.calmelor.extensions.empty
import java.io.IOException
import java.util.Locale
import timber.log.Timber

private const val RADIX_16 = 16
private const val TAG = "KeysNfcUtils"

/**
 * A missing default adapter is checked first, so isEnabled is never read on null.
 */
fun getNfcState(context: Context): NfcState {
    val nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager

    val defaultAdapter = nfcManager.defaultAdapter

    return if (defaultAdapter == null) {
        NfcState.NOT_SUPPORTED
    } else if (!defaultAdapter.isEnabled) {
        NfcState.DISABLED
    } else {
        NfcState.ENABLED
    }
}

fun isIntentActionNfcTag(intent: Intent): Boolean {
    return intent.action == NfcAdapter.ACTION_TAG_DISCOVERED ||
            intent.action == NfcAdapter.ACTION_TECH_DISCOVERED ||
            intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED
}

private fun readMfc(
    mfc: MifareClassic,
    isDefaultKey: Boolean,
    keysA: List<String>,
    keysB: List<String>,
) {
    try {
        val sectorCount = mfc.sectorCount

        for (sectorIndex in 0 until sectorCount) {
            val firstBlockNumber = mfc.sectorToBlock(sectorIndex)
            val blockCount = mfc.getBlockCountInSector(sectorIndex)
            // This end is exclusive. For example, sector 0 of a 1K tag starts at block 0 with
            // count 4, so blocks 0 to 3 are visited.
            val lastBlockNumber = firstBlockNumber + blockCount

            // When isDefaultKey is false, keysA and keysB need an entry for every sector.
            // Otherwise the lookup throws an exception that escapes the catches, though finally
            // still closes the tag.
            val authResultA = mfc.authenticateSectorWithKeyA(
                sectorIndex,
                if (isDefaultKey) MifareClassic.KEY_DEFAULT else hexToByteArray(keysA[sectorIndex])
            )
            Timber.tag(TAG).d("Sector $sectorIndex with keyA auth result: $authResultA")

            if (authResultA) {
                for (blockIndex in firstBlockNumber until lastBlockNumber) {
                    val blockData = mfc.readBlock(blockIndex)
                    byteArrayToHexString(blockData)
                }
            }

            val authResultB = mfc.authenticateSectorWithKeyB(
                sectorIndex,
                if (isDefaultKey) MifareClassic.KEY_DEFAULT else hexToByteArray(keysB[sectorIndex])
            )
            Timber.tag(TAG).d("Sector $sectorIndex with keyB auth result: $authResultB")

            if (authResultB) {
                for (blockIndex in firstBlockNumber until lastBlockNumber) {
                    val blockData = mfc.readBlock(blockIndex)
                    byteArrayToHexString(blockData)
                }
            }
        }
    } catch (e: TagLostException) {
        Timber.tag(TAG).e(e, "Error with reading mfc")
    } catch (e: IOException) {
        Timber.tag(TAG).e(e, "Error with reading mfc")
    } finally {
        mfc.close()
    }
}

private fun writeMfc(
    mfc: MifareClassic,
    isDefaultKey: Boolean,
    keysA: List<String>,
    keysB: List<String>,
    accessBits: String,
) {
    try {
        val sectorCount = mfc.sectorCount

        for (sectorIndex in 0 until sectorCount) {
            // The last block of each sector is the sector trailer
            val trailerBlockNumber =
                mfc.sectorToBlock(sectorIndex) + mfc.getBlockCountInSector(sectorIndex) - 1

            val authResultA = mfc.authenticateSectorWithKeyA(
                sectorIndex,
                if (isDefaultKey) MifareClassic.KEY_DEFAULT else hexToByteArray(keysA[sectorIndex])
            )
            Timber.tag(TAG).d("Sector $sectorIndex with keyA auth result: $authResultA")

            if (authResultA) {
                // The trailer is built as keyA hex + accessBits + keyB hex. With 12-character
                // keys, accessBits must add 8 hex characters to reach the 32 that a 16-byte block
                // needs.
                mfc.writeBlock(
                    trailerBlockNumber,
                    hexToByteArray(keysA[sectorIndex] + accessBits + keysB[sectorIndex]),
                )
            }
        }
    } catch (e: TagLostException) {
        Timber.tag(TAG).e(e, "Error with writing mfc")
    } catch (e: IOException) {
        Timber.tag(TAG).e(e, "Error with writing mfc")
    } finally {
        mfc.close()
    }
}

/**
 * blockNumber is an absolute block index that should lie inside sectorIndex. The method returns
 * String.empty() when authentication fails, and an IOException from the tag reaches the caller.
 */
fun readMfcSectorBlock(
    mfc: MifareClassic,
    sectorIndex: Int,
    blockNumber: Int,
    authKeyA: ByteArray = MifareClassic.KEY_DEFAULT,
): String {
    var result = String.empty()

    val authA = mfc.authenticateSectorWithKeyA(sectorIndex, authKeyA)
    if (authA) {
        val data = mfc.readBlock(blockNumber)
        result = byteArrayToHexString(data)
    }
    return result
}

fun authMfcSectorA(
    mfc: MifareClassic,
    sectorIndex: Int,
    authKeyA: ByteArray,
): Boolean {
    return mfc.authenticateSectorWithKeyA(sectorIndex, authKeyA)
}

/**
 * Writes keyA, accessBits and keyB as one block, so blockNumber is meant to be the sector trailer.
 * The keys go through hex so they can be joined with accessBits. The method returns true only
 * after a successful authentication and a writeBlock that did not throw.
 */
fun writeMfcSectorBlock(
    mfc: MifareClassic,
    sectorIndex: Int,
    blockNumber: Int,
    authKeyA: ByteArray = MifareClassic.KEY_DEFAULT,
    keyA: ByteArray,
    keyB: ByteArray,
    accessBits: String,
): Boolean {
    var result = false
    val authA = mfc.authenticateSectorWithKeyA(sectorIndex, authKeyA)
    if (authA) {
        mfc.writeBlock(
            blockNumber,
            hexToByteArray(byteArrayToHexString(keyA) + accessBits + byteArrayToHexString(keyB)),
        )
        result = true
    }
    return result
}

/**
 * Each byte becomes two uppercase hex digits, and negative bytes print unsigned, so [0x0A, -1]
 * gives "0AFF".
 */
fun byteArrayToHexString(ba: ByteArray): String {
    val sb = StringBuilder()
    for (b in ba) {
        sb.append(String.format(Locale.US, "%02X", b))
    }
    return sb.toString()
}

/**
 * Uses the same formatting in reverse byte order, so [0x04, 0xA1] gives "A104".
 */
fun byteArrayToReversedHexString(ba: ByteArray): String {
    val sb = StringBuilder()
    for (b in ba.reversed()) {
        sb.append(String.format(Locale.US, "%02X", b))
    }
    return sb.toString()
}

/**
 * Parses two characters per byte, and an odd trailing character is dropped, so "ABC" gives one
 * byte. "FF" parses as 255 and narrows to -1, and non-hex text throws NumberFormatException.
 */
fun hexToByteArray(hex: String): ByteArray {
    val buff = ByteArray(hex.length / 2)
    for (i in buff.indices) {
        val substring = hex.substring(2 * i, 2 * i + 2)
        buff[i] = substring.toInt(RADIX_16).toByte()
    }
    return buff
}

/**
 * "FF" gives "255". Non-hex text, or a value beyond the Long range, is returned unchanged.
 */
fun convertHexUidToDecimal(uidBase16: String) =
    try {
        uidBase16.toLong(RADIX_16).toString()
    } catch (e: Exception) {
        uidBase16
    }

/**
 * "255" gives "FF", and non-numeric input is returned unchanged.
 */
fun convertDecimalUidToHex(uidBase10: String) =
    try {
        uidBase10.toLong().toString(radix = RADIX_16).uppercase()
    } catch (e: Exception) {
        uidBase10
    }
