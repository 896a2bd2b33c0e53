/*
 * Checks getTitleLanguage. A known language code gives its English name, including a code with a
 * region part such as "in-rID". Any other code gives the name of the default locale's language.
 */
package com.dramevan.fakegps.helpers

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ConstantsTest {
    @Test
    fun knownCodeGivesItsNameOtherwiseTheDefaultLanguage() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val saved = Locale.getDefault()
        try {
            // With the default set to Germany, the fallback yields "Deutsch". The finally block
            // restores the saved default so later tests in the same JVM see the original locale.
            Locale.setDefault(Locale.GERMANY)
            assertEquals("French", getTitleLanguage(context, "fr"))
            assertEquals("Indonesian", getTitleLanguage(context, "in-rID"))
            assertEquals("Deutsch", getTitleLanguage(context, "xx"))
            // The lookup is case-sensitive: "FR" does not match "fr" and falls back like an
            // unknown code.
            assertEquals("Deutsch", getTitleLanguage(context, "FR"))
            // An empty code also takes the fallback.
            assertEquals("Deutsch", getTitleLanguage(context, ""))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
