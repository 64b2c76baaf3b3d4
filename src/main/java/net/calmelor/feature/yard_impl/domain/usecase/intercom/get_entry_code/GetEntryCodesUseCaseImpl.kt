/*
 * Builds the codes a user shows to an intercom found by relay id, choosing between a QR payload
 * and a numeric code. invoke reads the first intercom list the repository emits and asks for a
 * virtual key only when the intercom has QR options. With a key, it returns a JSON QR payload
 * carrying a locally generated TOTP. Without one, it uses a one-time code from the repository, and
 * if that request fails it generates a TOTP locally from a Base32 secret. Failures of the key and
 * one-time-code requests are caught and become the next fallback.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.get_entry_code

import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordGenerator
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.Clock
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import net.calmelor.feature.yard_api.intercom.GetEntryCodesUseCase
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomQrOptions
import net.calmelor.feature.yard_data_api.api.model.domofon.IntercomTotpOptions
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomVirtualKey
import net.calmelor.library.core_common.models.getOrThrow
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Класс, содержащий логику генерации кодов для открытия двери
 */
internal class GetEntryCodesUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : GetEntryCodesUseCase {

    /**
     * Returns all-null codes when the relay is unknown or the intercom has no MAC, since both
     * later repository requests are keyed by the MAC.
     */
    override suspend fun invoke(relayId: String): IntercomEntryCodes {
        val intercom = getIntercom(relayId) ?: return emptyEntryCodes()
        val mac = intercom.mac ?: return emptyEntryCodes()

        val qrOptions = intercom.qrOptions
        val totpOptions = intercom.totpOptions
        // Null both when QR options are absent and when the key request fails, so either case
        // falls through to the numeric-code path.
        val virtualKey = getVirtualKey(mac, qrOptions)

        return if (virtualKey != null) {
            getQrEntryCode(virtualKey, qrOptions, mac, intercom.address)
        } else {
            getOneTimeEntryCode(mac, intercom.address, totpOptions)
        }
    }

    private suspend fun getOneTimeEntryCode(
        mac: String,
        address: String?,
        totpOptions: IntercomTotpOptions?,
    ): IntercomEntryCodes {
        val oneTimeCode = fetchOneTimeCode(mac)
        // A server-issued code carries no local expiry, so its time left is null; a local TOTP
        // reports its period in milliseconds, e.g. a period of 30 gives 30000.
        val (code, timeLeft) = if (oneTimeCode != null) {
            oneTimeCode to null
        } else {
            val totpCode = getTotpEntryCode(totpOptions)
            totpCode to totpOptions?.value?.period?.times(SECONDS_TO_MILLIS)
        }

        // The QR slot is null on this path, and the code itself is null when neither the server
        // nor the TOTP options supply one.
        return IntercomEntryCodes(code, null, timeLeft, mac, address)
    }

    private fun getQrEntryCode(
        virtualKey: IntercomVirtualKey,
        qrOptions: IntercomQrOptions?,
        mac: String,
        address: String?,
    ): IntercomEntryCodes {
        // One timestamp feeds both the TOTP and the payload's "t" field, so the two always agree.
        val timestamp = Clock.System.now().toEpochMilliseconds()
        // Unlike the numeric path, this secret is used as its UTF-8 bytes rather than
        // Base32-decoded.
        val secretBytes = virtualKey.secret.toByteArray(Charsets.UTF_8)
        val totp = generateTOTP(
            secret = secretBytes,
            timestamp = timestamp,
            codeDigits = qrOptions?.value?.length,
            timeStep = qrOptions?.value?.step,
        )
        // Taken from the user session; -1 when the flat number is missing or not numeric.
        val flatId = getCurrentFlatId()
        val qrCodeContent = generateQrCodeContent(
            timestamp = timestamp,
            totp = totp,
            flatId = flatId,
            key = virtualKey.key,
        )

        // codeStepInMs tells the caller how long the embedded TOTP stays valid, e.g. a step of 30
        // gives 30000 ms; null when the options carry no step.
        return IntercomEntryCodes(
            oneTimeCode = null,
            qrCodeContent = qrCodeContent.toString(),
            codeStepInMs = qrOptions?.value?.step?.times(SECONDS_TO_MILLIS),
            mac = mac,
            address = address,
        )
    }

    private fun getTotpEntryCode(totpOptions: IntercomTotpOptions?): String? {
        val timestamp = Clock.System.now().toEpochMilliseconds()
        // Missing options or a missing secret yield a null code for the caller.
        val totpValue = totpOptions?.value ?: return null
        val secretBase32 = totpValue.secret ?: return null

        val secretBytes = base32Decode(secretBase32)
        val code = generateTOTP(
            secret = secretBytes,
            timestamp = timestamp,
            codeDigits = totpValue.digits,
            timeStep = totpValue.period,
        )

        // Код не должен начинаться с нуля: ведущий "0" заменяется на "1"
        return if (code.startsWith("0")) {
            "1" + code.substring(1)
        } else {
            code
        }
    }

    private fun emptyEntryCodes(): IntercomEntryCodes {
        return IntercomEntryCodes(null, null, null, null, null)
    }

    /**
     * Only the first emission of the intercom flow is read; a flow that completes without emitting
     * gives an empty list and so no match.
     */
    private suspend fun getIntercom(relayId: String): DomofonRelays? {
        val intercoms = yardDataFeatureApi.yardIntercomRepository()
            .getIntercoms()
            .firstOrNull()
            .orEmpty()
        // With duplicate relay ids, the first listed intercom wins.
        return intercoms.firstOrNull { it.relayId == relayId }
    }

    private suspend fun fetchOneTimeCode(mac: String): String? {
        // Any exception, including a failed result rethrown by getOrThrow, becomes null, which
        // sends the caller to the local TOTP fallback.
        return runCatching {
            yardDataFeatureApi.yardIntercomRepository()
                .getOneTimeCode(mac = mac)
                .getOrThrow()
                ?.code
        }.getOrNull()
    }

    private suspend fun getVirtualKey(
        mac: String,
        qrOptions: IntercomQrOptions?,
    ): IntercomVirtualKey? {
        // No network request is made when the intercom has no QR options.
        if (qrOptions == null) return null
        return runCatching {
            yardDataFeatureApi.yardIntercomRepository()
                .generateVirtualKey(mac = mac)
                .getOrThrow()
        }.getOrNull()
    }

    private fun getCurrentFlatId(): Int {
        val flatNum = userSessionFeatureApi
            .addressUserInfo
            .invoke()
            .address
            ?.flat
            ?.flatNum

        // For example "12" gives 12, while "12A" or a missing flat gives -1.
        return flatNum?.toIntOrNull() ?: UNKNOWN_FLAT_ID
    }

    private fun generateTOTP(
        secret: ByteArray,
        timestamp: Long,
        codeDigits: Int?,
        timeStep: Int?,
    ): String {
        // Missing digits or step fall back to 6 digits and 30 seconds; HMAC-SHA1 is fixed.
        val otpConfig = TimeBasedOneTimePasswordConfig(
            codeDigits = codeDigits ?: TOTP_LENGTH,
            hmacAlgorithm = HmacAlgorithm.SHA1,
            timeStep = timeStep?.toLong() ?: TOTP_STEP,
            timeStepUnit = TimeUnit.SECONDS,
        )
        val generator = TimeBasedOneTimePasswordGenerator(
            secret = secret,
            config = otpConfig,
        )

        return generator.generate(timestamp)
    }

    private fun generateQrCodeContent(
        timestamp: Long,
        totp: String,
        flatId: Int,
        key: String,
    ): JsonObject {
        return buildJsonObject {
            put("op", REQUEST_TYPE)
            put("t", timestamp)
            put("p", totp)
            put("f", flatId)
            put("k", key)
        }
    }
    private fun base32Decode(input: String): ByteArray {
        // Uppercasing accepts lowercase input; any other character, such as "=" padding, spaces or
        // dashes, is dropped before decoding.
        val cleanInput = input.uppercase()
            .filter { it in BASE32_CHARS }

        // Each character carries 5 bits and only whole bytes are kept, so trailing bits are
        // discarded; e.g. 16 characters give 80 bits, or 10 bytes.
        val output = ByteArray(cleanInput.length * BASE32_BITS_PER_CHAR / BITS_PER_BYTE)
        var buffer = 0
        var bitsLeft = 0
        var outputIndex = 0

        for (char in cleanInput) {
            // The buffer is never masked; old bits shift out past the top of the Int, and the
            // toByte below keeps just the low 8 bits.
            buffer = (buffer shl BASE32_BITS_PER_CHAR) or BASE32_CHARS.indexOf(char)
            bitsLeft += BASE32_BITS_PER_CHAR

            // A byte is emitted once 8 unconsumed bits are buffered; with 5 characters bitsLeft
            // goes 5, 10→2, 7, 12→4, 9→1, filling exactly the 25 / 8 = 3 bytes allocated.
            if (bitsLeft >= BITS_PER_BYTE) {
                bitsLeft -= BITS_PER_BYTE
                // Shifting right by the bits still pending moves the oldest 8 unconsumed bits into
                // the low byte.
                output[outputIndex++] = (buffer shr bitsLeft).toByte()
            }
        }

        return output
    }


    companion object {
        private const val REQUEST_TYPE = 1
        private const val UNKNOWN_FLAT_ID = -1
        /**
         * Converts the second-based periods and steps from the options into the millisecond
         * durations reported to the caller.
         */
        private const val SECONDS_TO_MILLIS = 1_000L
        private const val TOTP_STEP = 30L
        private const val TOTP_LENGTH = 6
        /**
         * A character's index in this Base32 alphabet is its 5-bit value.
         */
        private const val BASE32_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        private const val BASE32_BITS_PER_CHAR = 5
        private const val BITS_PER_BYTE = 8
    }
}
