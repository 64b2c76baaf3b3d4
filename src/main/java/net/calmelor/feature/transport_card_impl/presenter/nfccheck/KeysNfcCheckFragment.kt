/*
 * Reads a tag held to the phone and shows its number. While the screen is resumed, NFC foreground
 * dispatch routes tags here, and the NfcHandler callbacks fill the hex and decimal numbers plus a
 * valid or invalid status, or show a toast for a tag of another type, a read error or a lost tag.
 * A tag that reached the activity before resume is read once in onResume.
 */
package net.calmelor.feature.transport_card_impl.presenter.nfccheck

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.snackbar.Snackbar

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.KeysNfcCheckFragmentBinding
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.library.core_common.nfc.NfcHandler
import net.calmelor.library.core_common.nfc.NfcState
import net.calmelor.library.core_common.nfc.convertHexUidToDecimal
import net.calmelor.library.core_common.nfc.getNfcState
import net.calmelor.library.core_common.nfc.isIntentActionNfcTag
import net.calmelor.library.core_common_ui.base.SectionFragment

/**
 * Key check: a key held to the phone shows its number in base 10 and base 16 and whether it
 * answers as a valid smart key. A tap on a number copies it.
 */
class KeysNfcCheckFragment : SectionFragment(R.layout.keys_nfc_check_fragment), NfcHandler {

    private val binding by viewBinding(KeysNfcCheckFragmentBinding::bind)

    /**
     * Set by initNfcAdapter in onCreate and used by the foreground dispatch calls in onResume and
     * onPause.
     */
    override var adapter: NfcAdapter? = null

    /**
     * The component is set up from the application and injects this fragment before
     * super.onAttach, so injected fields are ready when the base class's attach logic runs.
     */
    override fun onAttach(context: Context) {
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNfcAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Until a tag is read, all three fields show the unknown text, and tapping a card
            // copies that placeholder.
            key10Uid.text = getString(R.string.keys_nfc_check_key_unknown_info)
            key16Uid.text = getString(R.string.keys_nfc_check_key_unknown_info)
            keyStatus.text = getString(R.string.keys_nfc_check_key_unknown_info)
            key10CardView.setOnClickListener { copy(key10Uid.text.toString()) }
            key16CardView.setOnClickListener { copy(key16Uid.text.toString()) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Disabled NFC only gets a hint whose button opens the system NFC settings. Dispatch is
        // still enabled below, so a tag is read once NFC is on and the screen resumes.
        if (getNfcState(requireContext()) == NfcState.DISABLED) {
            Snackbar.make(binding.root, R.string.keys_nfc_check_snackbar_message, Snackbar.LENGTH_LONG)
                .setAction(R.string.keys_nfc_check_snackbar_button) {
                    startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                }
                .show()
        }
        // Enabled here and disabled in onPause because Android allows foreground dispatch only
        // while the activity is in the foreground.
        enableNfcForegroundDispatch(requireActivity())
        // The intent is cleared after it is read so that a later resume does not read the same tag
        // again.
        activity?.intent?.let { if (isIntentActionNfcTag(it)) getTagInfo(it) }
        activity?.intent = null
    }

    override fun onPause() {
        disableNfcForegroundDispatch(requireActivity())
        super.onPause()
    }

    /**
     * uid arrives as hex text and is shown as is; the decimal field is derived from it.
     */
    override fun onReadMifareClassic(uid: String, isValid: Boolean) {
        with(binding) {
            key16Uid.text = uid
            key10Uid.text = convertHexUidToDecimal(uid)
            keyStatus.text = getString(
                if (isValid) R.string.keys_nfc_check_key_status_correct else R.string.keys_nfc_check_key_status_incorrect
            )
        }
    }

    override fun onReadOtherType() = toast(R.string.keys_nfc_check_toast_invalid_key)

    override fun onErrorWithReadMifareTag() = toast(R.string.keys_nfc_check_toast_read_error)

    override fun onTagLost() = toast(R.string.keys_nfc_check_toast_tag_lost)

    private fun copy(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        toast(R.string.keys_nfc_check_toast_copy_text)
    }

    private fun toast(text: Int) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
