/*
 * Holds the preference keys that Config uses, a notification id, and small helpers for media URIs
 * and the app's language list. getTitleLanguage rebuilds the list from getListLanguage on each
 * call and searches it by code.
 */
package com.dramevan.fakegps.helpers

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.app.language.R
import com.audiorecorder.commons.helpers.isQPlus
import com.module.language.Language
import java.util.Locale

const val REQUEST_PERMISSION_MOCK_LOCATION = "REQUEST_PERMISSION_MOCK_LOCATION"
const val LOCATION_FAVOURS = "LOCATION_FAVOURS"
const val SESSION_START = "session_start"
const val RECORDER_RUNNING_NOTIF_ID = 10000
const val USER_RATED = "user_rated"
const val ENABLE_TUTORIAL_FIRST_OPEN = "enable_tutorial_first_open"
const val LOCATION_HISTORY = "LOCATION_HISTORY"
const val ENABLE_UMP = "enable_ump"
const val HIDE_NOTIFICATION = "hide_notification"

/**
 * On Android Q and later the base URI comes from the primary external volume, and earlier versions
 * use the legacy external audio URI. The id is appended as the last path segment, so id 42 gives
 * the base URI ending in /42.
 */
fun getAudioFileContentUri(id: Long): Uri {
    val baseUri = if (isQPlus())
        MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    else
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    return ContentUris.withAppendedId(baseUri, id)
}

/**
 * Builds a new list of ten languages in a fixed order, reading each name from the given context's
 * string resources. Only the French entry passes true as the last argument.
 */
fun getListLanguage(context: Context): List<Language> {
    val list = ArrayList<Language>()
    list.add(Language("fr", context.getString(R.string.language_french), context.getString(R.string.language_french_original), R.drawable.ic_language_fr, true))
    list.add(Language("en", context.getString(R.string.language_english), context.getString(R.string.language_english_original), R.drawable.ic_language_en, false))
    list.add(Language("hi", context.getString(R.string.language_hindi), context.getString(R.string.language_hindi_original), R.drawable.ic_language_hi, false))
    list.add(Language("fil", context.getString(R.string.language_filipina), context.getString(R.string.language_filipina_original), R.drawable.ic_language_phi, false))
    list.add(Language("de", context.getString(R.string.language_german), context.getString(R.string.language_german_original), R.drawable.ic_language_ger, false))
    list.add(Language("es", context.getString(R.string.language_spanish), context.getString(R.string.language_spanish_original), R.drawable.ic_language_es, false))
    list.add(Language("ko", context.getString(R.string.language_korean), context.getString(R.string.language_korean_original), R.drawable.ic_language_ko, false))
    list.add(Language("ja", context.getString(R.string.language_japan), context.getString(R.string.language_japan_original), R.drawable.ic_language_ja, false))
    list.add(Language("in-rID", context.getString(R.string.language_indo), context.getString(R.string.language_indo_original), R.drawable.ic_language_indo, false))
    list.add(Language("ml", context.getString(R.string.language_malaysia), context.getString(R.string.language_malaysia_original), R.drawable.ic_language_ma, false))

    return list
}
/**
 * Returns the name of the first language whose code equals the given code exactly, so "de" gives
 * the German name. An unknown code such as "xx" falls back to the display name of the device's
 * default locale language.
 */
fun getTitleLanguage(context: Context, code: String): String {
    //list all language
    val listLanguage = getListLanguage(context)
    for (lang in listLanguage){
        if (code == lang.code){
            return lang.name
        }
    }
    // return default
    return Locale.getDefault().displayLanguage
}
