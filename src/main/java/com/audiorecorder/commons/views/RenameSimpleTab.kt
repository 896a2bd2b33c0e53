/*
 * LinearLayout with no added behavior, built only through its XML-attribute constructor.
 */
package com.audiorecorder.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RenameSimpleTab(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs)
