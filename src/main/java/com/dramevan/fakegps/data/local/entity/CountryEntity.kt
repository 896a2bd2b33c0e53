/*
 * Holds one country's record as mutable fields, and only id is non-null, so every other field may
 * be absent and any reader must handle null.
 */
package com.dramevan.fakegps.data.local.entity

data class CountryEntity(
    var id: Int,
    var name: String?,
    var iso3: String?,
    var numericCode: String?,
    var iso2: String?,
    var phoneCode: String?,
    var capital: String?,
    var currency: String?,
    var currencyName: String?,
    var currencySymbol: String?,
    var tld: String?,
    var nativeName: String?,
    var region: String?,
    var subregion: String?,
    var timezones: String?,
    var translations: String?,
    var latitude: Double?,
    var longitude: Double?,
    var emoji: String?,
    var emojiU: String?,
    var createAt: String?,
    var updateAt: String?,
    var flag: Int?,
    var wikiDataId: String?
)
