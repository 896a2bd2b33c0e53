/*
 * Mutable record of one language's code, two names, icon id and whether it is chosen.
 */
package com.module.language

class Language(
    var code: String,
    var name: String,
    var nameOriginal: String,
    var idIcon: Int,
    var isChoose: Boolean,
) {
    /**
     * Sets idIcon to 0 when no icon is given.
     */
    constructor(code: String, name: String, nameOriginal: String, isChoose: Boolean) : this(
        code,
        name,
        nameOriginal,
        0,
        isChoose
    )
}
