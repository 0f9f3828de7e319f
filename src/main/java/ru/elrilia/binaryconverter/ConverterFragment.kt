/*
 * Converts a number between two bases as the user types and shows the result in a bottom sheet.
 * onViewCreated reads the saved bases from default shared preferences, gives both dropdowns one
 * list of bases and wires the selection, swap and text listeners. Each edit is first tidied by
 * EditTextFormatter, then passed to convertInput and updateResult, which read the input and both
 * dropdowns and write the BaseConverter result into the sheet's text view. The sheet exists only
 * after onViewCreated, and updateResult also needs the view from onCreateView.
 */
package ru.elrilia.binaryconverter

import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConverterFragment : Fragment() {
    var fragmentView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var resultView: TextView? = null
    /**
     * Holds the one adapter that both dropdowns, their listeners and the swap job share.
     */
    private val adapterRef = Ref.ObjectRef<ArrayAdapter<Int>>()
    // Set while EditTextFormatter rewrites the input, so the watcher does not run itself again.
    private var formatting = false

    fun contentView(): View? = fragmentView

    fun bottomSheetDialog(): BottomSheetDialog? = bottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.fragment_converter, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflated with no parent because it becomes the dialog's content on the next line, so the
        // layout's root must be a TextView.
        resultView = layoutInflater.inflate(R.layout.sheet_result, null) as TextView
        bottomSheetDialog = BottomSheetDialog(requireContext()).apply { setContentView(resultView!!) }

        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The items are the bases 2 through 36, which makes 35 in all.
        adapterRef.element = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, buildItems())
        val spinnerFrom = view.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom)
        val spinnerTo = view.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerTo)
        // These are the saved bases, or 10 and 2 on the first run; passing false stops setText
        // from filtering the dropdown list.
        spinnerFrom.setText(preferences.getInt("SpinnerFrom", 10).toString(), false)
        spinnerTo.setText(preferences.getInt("SpinnerTo", 2).toString(), false)
        spinnerFrom.setAdapter(adapterRef.element)
        spinnerTo.setAdapter(adapterRef.element)
        val editor = preferences.edit()
        spinnerFrom.onItemClickListener = ItemSelectionListener(adapterRef, this, editor)
        spinnerTo.onItemClickListener = ItemSelectionListener(adapterRef, this, editor)
        view.findViewById<AppCompatImageButton>(ResourceIds.swapButton).setOnClickListener {
            // The swap runs as a coroutine on the main dispatcher, so it can change the dropdowns
            // and the sheet, which need the main thread.
            GlobalScope.launch(Dispatchers.Main) { swapUnitsJob(this, this@ConverterFragment, adapterRef, editor) }
        }

        val input = view.findViewById<TextInputEditText>(ResourceIds.inputEditText)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // formatInput changes the text, which calls this method again; the flag makes that
                // nested call return, so each edit is formatted and converted once.
                if (formatting) return
                formatting = true
                EditTextFormatter().formatInput(input)
                formatting = false
                convertInput(input)
            }
        })
    }

    // Shows the conversion on the sheet, revealing it when it is not showing; a failed one hides it.
    private fun convertInput(input: TextInputEditText) {
        // Empty input leaves the sheet as it was.
        if (input.text.isNullOrEmpty()) return
        try {
            updateResult()
        } catch (e: Exception) {
            // This also catches dropdown text that is not a number. ConvertAsYouTypeTest shows
            // that a hidden sheet stops showing, so the next valid edit reveals it again through
            // the check below.
            bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        if (!bottomSheetDialog!!.isShowing) {
            GlobalScope.launch(Dispatchers.Main) { SheetRevealJob(this@ConverterFragment).run(this) }
        }
    }

    // Converts the input from the base in spinnerFrom to the one in spinnerTo; throws on a digit
    // that the from-base lacks.
    fun updateResult() {
        // rootView is the window's root, so the ids are looked up in the whole window;
        // fragmentView must already be set. For example, 255 from base 10 to base 16 gives FF.
        val root = fragmentView!!.rootView
        resultView!!.text = BaseConverter().convert(
            root.findViewById<TextInputEditText>(ResourceIds.inputEditText).text.toString(),
            root.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerFrom).text.toString().toInt(),
            root.findViewById<MaterialAutoCompleteTextView>(ResourceIds.spinnerTo).text.toString().toInt()
        )
    }

    fun performConversion() = updateResult()

    // The bases that BaseConverter's radix calls accept.
    fun buildItems(): List<Int> = (Character.MIN_RADIX..Character.MAX_RADIX).toList()

    fun spinnerValues(): List<Int> = buildItems()
}
