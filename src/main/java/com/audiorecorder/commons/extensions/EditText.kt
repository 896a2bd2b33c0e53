/*
 * Wraps a TextWatcher so callers receive only the new text, as a String, on each change.
 */
package com.audiorecorder.commons.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.onTextChangeListener(onTextChangedAction: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence reaches the callback as an empty string.
            onTextChangedAction(s?.toString() ?: "")
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}
