package com.module.language

/**
 * Told when a language row is picked; isUserSelect is true for a tap by the user.
 */
interface LanguageListener {
    /**
     * language is the code of the picked Language, as LanguageAdapter passes item.code.
     */
    fun onLanguageSelected(language: String, isUserSelect: Boolean)
}
