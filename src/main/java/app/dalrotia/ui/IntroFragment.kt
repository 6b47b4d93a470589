/*
 * Shows a non-cancelable intro dialog whose start button records in the injected preferences
 * DataStore that the intro was shown, then closes the dialog. onCreate sets the style and turns
 * off cancel, onCreateDialog builds the themed dialog with its window animations, and onCreateView
 * inflates the layout whose button onViewCreated wires up.
 */
package app.dalrotia.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import app.prefs.PreferenceKeys
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import life.inaction.randotron.R
import org.koin.android.ext.android.inject

class IntroFragment : DialogFragment() {

    private val prefsLazy: DataStore<Preferences> by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.IntroDialog)
        // With cancel turned off, back presses and outside taps don't close the dialog, so the
        // start button here is the way to leave it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext(), theme).apply {
        window?.setWindowAnimations(R.style.IntroAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_intro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MaterialButton>(R.id.startButton).setOnClickListener {
            // The write runs in GlobalScope on the IO dispatcher, so it is not tied to this
            // fragment and can finish after dismiss() removes it.
            GlobalScope.launch(Dispatchers.IO) {
                prefsLazy.edit { it[PreferenceKeys.introShownKey] = true }
            }
            dismiss()
        }
    }

    companion object {
        @JvmField val simpleTag = IntroFragment::class.simpleName
    }
}
