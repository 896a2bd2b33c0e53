/*
 * Looks up cities through a full-text index and returns each matching city together with its state
 * and country rows. getLocationFromKey runs inside one database transaction. It first reads the
 * matching city rows and makes a pass over the cursor, collecting the distinct state ids and
 * country ids into two LongSparseArray maps whose values start as null placeholders. It then hands
 * each map to its fetch method, which runs an IN query and replaces each placeholder with the
 * entity it finds. A second pass over the same cursor builds a CityEntity per row and pairs it
 * with its state and country from the maps. The fetch methods must run after the first pass and
 * before the second, because the second pass only reads what they stored.
 */
package com.dramevan.fakegps.data.local

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import com.dramevan.fakegps.data.local.entity.CityEntity
import com.dramevan.fakegps.data.local.entity.CountryEntity
import com.dramevan.fakegps.data.local.entity.LocationDetail
import com.dramevan.fakegps.data.local.entity.StateEntity

/**
 * Implements LocationDao over the RoomDatabase passed in. It keeps no state besides that database,
 * and each call opens and closes its own cursors.
 */
@Suppress("UNCHECKED_CAST")
class LocationDao_Impl(
  __db: RoomDatabase,
) : LocationDao {
  /**
   * Every query and transaction in this class goes through this database. It is set once in init
   * and never reassigned.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Returns one LocationDetail per city row whose FTS entry matches query, or an empty list when
   * nothing matches. The query string is bound as the MATCH operand, so any SQLite full-text query
   * syntax in it is interpreted by the FTS engine rather than matched literally. No ORDER BY is
   * given, so the result order is whatever SQLite produces.
   */
  public override fun getLocationFromKey(query: String): List<LocationDetail> {
    // Joins each city to its full-text row through rowid = cities.id, so only cities that have an
    // entry in cities_fts can be returned.
    val _sql: String = "SELECT * " +
            " FROM cities JOIN cities_fts ON cities_fts.rowid = cities.id " +
            " WHERE cities_fts MATCH ?"
    // One bind argument, for the single ? placeholder.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, query)
    // Rejects calls made from inside a suspending Room transaction, since this method opens a
    // blocking transaction of its own.
    __db.assertNotSuspendingTransaction()
    // The transaction spans the city read and both relation fetches, so all three reads see the
    // same database state.
    __db.beginTransaction()
    try {
      val _cursor: Cursor = query(__db, _statement, true, null)
      try {
        // Each lookup throws IllegalArgumentException if the joined result lacks the named column.
        // Renaming a column in cities therefore makes this method fail at runtime instead of
        // silently reading nulls.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
        val _cursorIndexOfStateId: Int = getColumnIndexOrThrow(_cursor, "state_id")
        val _cursorIndexOfStateCode: Int = getColumnIndexOrThrow(_cursor, "state_code")
        val _cursorIndexOfCountryId: Int = getColumnIndexOrThrow(_cursor, "country_id")
        val _cursorIndexOfCountryCode: Int = getColumnIndexOrThrow(_cursor, "country_code")
        val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
        val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
        val _cursorIndexOfFlag: Int = getColumnIndexOrThrow(_cursor, "flag")
        val _cursorIndexOfWikiDataId: Int = getColumnIndexOrThrow(_cursor, "wikiDataId")
        // Keys are state ids and country ids, and values start as null until the fetch methods
        // fill them in. Putting the same id twice keeps a single entry, so cities that share a
        // state cause only one lookup for it: state_id values 5, 5, 7 give the map {5: null, 7:
        // null}.
        val _collectionstate: LongSparseArray<StateEntity?> = LongSparseArray<StateEntity?>()
        val _collectioncountry: LongSparseArray<CountryEntity?> = LongSparseArray<CountryEntity?>()
        while (_cursor.moveToNext()) {
          // A city with a null state_id adds no key and later gets a null state; the country id
          // below follows the same rule.
          val _tmpKey: Long?
          if (_cursor.isNull(_cursorIndexOfStateId)) {
            _tmpKey = null
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfStateId)
          }
          if (_tmpKey != null) {
            _collectionstate.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId)
          }
          if (_tmpKey_1 != null) {
            _collectioncountry.put(_tmpKey_1, null)
          }
        }
        // Rewinds to before the first row, so the second loop's first moveToNext lands on row 0
        // again.
        _cursor.moveToPosition(-1)
        // Must run before the second pass. After these two calls each key maps to its entity, or
        // stays null if no row with that id exists.
        __fetchRelationshipstatesAscomMockFakegpsDataLocalEntityStateEntity(_collectionstate)
        __fetchRelationshipcountriesAscomMockFakegpsDataLocalEntityCountryEntity(_collectioncountry)
        // Capacity is the row count, since the second pass adds exactly one item per cursor row.
        val _result: MutableList<LocationDetail> = ArrayList<LocationDetail>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item_1: LocationDetail
          val _tmpCity: CityEntity
          val _tmpId: Int
          // id is the only column read without a null check; every other column maps SQL NULL to a
          // Kotlin null.
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpName: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName)
          }
          val _tmpStateId: Int?
          if (_cursor.isNull(_cursorIndexOfStateId)) {
            _tmpStateId = null
          } else {
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId)
          }
          val _tmpStateCode: String?
          if (_cursor.isNull(_cursorIndexOfStateCode)) {
            _tmpStateCode = null
          } else {
            _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode)
          }
          val _tmpCountryId: Int?
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpCountryId = null
          } else {
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId)
          }
          val _tmpCountryCode: String?
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode)
          }
          val _tmpLatitude: Double?
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
          }
          val _tmpCreatedAt: String?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: String?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt)
          }
          val _tmpFlag: Int?
          if (_cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null
          } else {
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag)
          }
          val _tmpWikiDataId: String?
          if (_cursor.isNull(_cursorIndexOfWikiDataId)) {
            _tmpWikiDataId = null
          } else {
            _tmpWikiDataId = _cursor.getString(_cursorIndexOfWikiDataId)
          }
          // Arguments are positional, so their order must follow CityEntity's constructor
          // parameters.
          _tmpCity = CityEntity(_tmpId,_tmpName,_tmpStateId,_tmpStateCode,_tmpCountryId,_tmpCountryCode,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpFlag,_tmpWikiDataId)
          val _tmpState: StateEntity?
          val _tmpKey_2: Long?
          if (_cursor.isNull(_cursorIndexOfStateId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfStateId)
          }
          if (_tmpKey_2 != null) {
            // Yields null both when no states row had this id and when the fetch left the
            // placeholder unfilled.
            _tmpState = _collectionstate.get(_tmpKey_2)
          } else {
            _tmpState = null
          }
          val _tmpCountry: CountryEntity?
          val _tmpKey_3: Long?
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfCountryId)
          }
          if (_tmpKey_3 != null) {
            // Same lookup for the country, with the same null outcomes as the state lookup above.
            _tmpCountry = _collectioncountry.get(_tmpKey_3)
          } else {
            _tmpCountry = null
          }
          // state and country may each be null independently of one another and of the city.
          _item_1 = LocationDetail(_tmpCity,_tmpState,_tmpCountry)
          _result.add(_item_1)
        }
        // Marks the transaction successful only once every row has been built. An exception before
        // this point makes endTransaction roll back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        // Closes the cursor and returns the statement to Room's statement pool on both success and
        // failure. The transaction is ended afterwards, in the outer finally.
        _cursor.close()
        _statement.release()
      }
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Fills each null placeholder in _map with the StateEntity whose id equals the key, using one
   * SELECT ... WHERE id IN (...) query. Keys with no matching states row keep their null value. It
   * writes into the map it is given, so the caller reads the results from the same object it
   * passed in.
   */
  private fun __fetchRelationshipstatesAscomMockFakegpsDataLocalEntityStateEntity(_map:
      LongSparseArray<StateEntity?>) {
    // An empty map would produce "IN ()", so the method returns without querying.
    if (_map.isEmpty()) {
      return
    }
    // SQLite's default limit is 999 bind parameters per statement, so larger maps are split by
    // recursiveFetchLongSparseArray into batches of at most 999 keys. Each batch is passed back
    // into this method, and _map holds the results afterwards. For example, 2,500 ids take three
    // queries.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipstatesAscomMockFakegpsDataLocalEntityStateEntity(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`country_id`,`country_code`,`fips_code`,`iso2`,`type`,`latitude`,`longitude`,`created_at`,`updated_at`,`flag`,`wikiDataId` FROM `states` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    // Appends one ? per key, comma separated: three keys give "IN (?,?,?)". _argCount therefore
    // always equals the number of placeholders.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Bind indexes are 1-based while keyAt is 0-based, so key i goes to parameter i + 1.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // The key column is found by name. getColumnIndex returns -1 instead of throwing, and in
      // that case the method returns and leaves every placeholder null.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions match the column order written in the SELECT above. Adding or
      // reordering a column there means shifting these numbers to match.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfCountryId: Int = 2
      val _cursorIndexOfCountryCode: Int = 3
      val _cursorIndexOfFipsCode: Int = 4
      val _cursorIndexOfIso2: Int = 5
      val _cursorIndexOfType: Int = 6
      val _cursorIndexOfLatitude: Int = 7
      val _cursorIndexOfLongitude: Int = 8
      val _cursorIndexOfCreatedAt: Int = 9
      val _cursorIndexOfUpdatedAt: Int = 10
      val _cursorIndexOfFlag: Int = 11
      val _cursorIndexOfWikiDataId: Int = 12
      while (_cursor.moveToNext()) {
        val _key: Long = _cursor.getLong(_itemKeyIndex)
        // Rows whose id is not a requested key are skipped.
        if (_map.containsKey(_key)) {
          val _item_1: StateEntity
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpName: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName)
          }
          val _tmpCountryId: Int?
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpCountryId = null
          } else {
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId)
          }
          val _tmpCountryCode: String?
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode)
          }
          val _tmpFipsCode: String?
          if (_cursor.isNull(_cursorIndexOfFipsCode)) {
            _tmpFipsCode = null
          } else {
            _tmpFipsCode = _cursor.getString(_cursorIndexOfFipsCode)
          }
          val _tmpIso2: String?
          if (_cursor.isNull(_cursorIndexOfIso2)) {
            _tmpIso2 = null
          } else {
            _tmpIso2 = _cursor.getString(_cursorIndexOfIso2)
          }
          val _tmpType: String?
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType)
          }
          val _tmpLatitude: Double?
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
          }
          val _tmpCreatedAt: String?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: String?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt)
          }
          val _tmpFlag: Int?
          if (_cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null
          } else {
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag)
          }
          val _tmpWikiDataId: String?
          if (_cursor.isNull(_cursorIndexOfWikiDataId)) {
            _tmpWikiDataId = null
          } else {
            _tmpWikiDataId = _cursor.getString(_cursorIndexOfWikiDataId)
          }
          // Arguments are positional, so their order must follow StateEntity's constructor
          // parameters.
          _item_1 = StateEntity(_tmpId,_tmpName,_tmpCountryId,_tmpCountryCode,_tmpFipsCode,_tmpIso2,_tmpType,_tmpLatitude,_tmpLongitude,_tmpCreatedAt,_tmpUpdatedAt,_tmpFlag,_tmpWikiDataId)
          // Replaces the null placeholder for this id. If two rows shared an id, the later one
          // would win.
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Follows the same pattern as the state fetch, for the countries table. It fills each
   * placeholder with the CountryEntity of that id, batches above 999 ids, and leaves keys with no
   * matching row as null.
   */
  private
      fun __fetchRelationshipcountriesAscomMockFakegpsDataLocalEntityCountryEntity(_map: LongSparseArray<CountryEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Same 999-parameter batching as for states, recursing into this method for each batch.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipcountriesAscomMockFakegpsDataLocalEntityCountryEntity(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The column order in this SELECT fixes the indexes 0 to 23 assigned below.
    _stringBuilder.append("SELECT `id`,`name`,`iso3`,`numeric_code`,`iso2`,`phonecode`,`capital`,`currency`,`currency_name`,`currency_symbol`,`tld`,`native`,`region`,`subregion`,`timezones`,`translations`,`latitude`,`longitude`,`emoji`,`emojiU`,`created_at`,`updated_at`,`flag`,`wikiDataId` FROM `countries` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions follow the SELECT list, so keep the two in step when columns change.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfIso3: Int = 2
      val _cursorIndexOfNumericCode: Int = 3
      val _cursorIndexOfIso2: Int = 4
      val _cursorIndexOfPhonecode: Int = 5
      val _cursorIndexOfCapital: Int = 6
      val _cursorIndexOfCurrency: Int = 7
      val _cursorIndexOfCurrencyName: Int = 8
      val _cursorIndexOfCurrencySymbol: Int = 9
      val _cursorIndexOfTld: Int = 10
      val _cursorIndexOfNative: Int = 11
      val _cursorIndexOfRegion: Int = 12
      val _cursorIndexOfSubregion: Int = 13
      val _cursorIndexOfTimezones: Int = 14
      val _cursorIndexOfTranslations: Int = 15
      val _cursorIndexOfLatitude: Int = 16
      val _cursorIndexOfLongitude: Int = 17
      val _cursorIndexOfEmoji: Int = 18
      val _cursorIndexOfEmojiU: Int = 19
      val _cursorIndexOfCreatedAt: Int = 20
      val _cursorIndexOfUpdatedAt: Int = 21
      val _cursorIndexOfFlag: Int = 22
      val _cursorIndexOfWikiDataId: Int = 23
      while (_cursor.moveToNext()) {
        val _key: Long = _cursor.getLong(_itemKeyIndex)
        // As with states, a country row is only used when its id was requested.
        if (_map.containsKey(_key)) {
          val _item_1: CountryEntity
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpName: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName)
          }
          val _tmpIso3: String?
          if (_cursor.isNull(_cursorIndexOfIso3)) {
            _tmpIso3 = null
          } else {
            _tmpIso3 = _cursor.getString(_cursorIndexOfIso3)
          }
          val _tmpNumericCode: String?
          if (_cursor.isNull(_cursorIndexOfNumericCode)) {
            _tmpNumericCode = null
          } else {
            _tmpNumericCode = _cursor.getString(_cursorIndexOfNumericCode)
          }
          val _tmpIso2: String?
          if (_cursor.isNull(_cursorIndexOfIso2)) {
            _tmpIso2 = null
          } else {
            _tmpIso2 = _cursor.getString(_cursorIndexOfIso2)
          }
          val _tmpPhonecode: String?
          if (_cursor.isNull(_cursorIndexOfPhonecode)) {
            _tmpPhonecode = null
          } else {
            _tmpPhonecode = _cursor.getString(_cursorIndexOfPhonecode)
          }
          val _tmpCapital: String?
          if (_cursor.isNull(_cursorIndexOfCapital)) {
            _tmpCapital = null
          } else {
            _tmpCapital = _cursor.getString(_cursorIndexOfCapital)
          }
          val _tmpCurrency: String?
          if (_cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
          }
          val _tmpCurrencyName: String?
          if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
            _tmpCurrencyName = null
          } else {
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName)
          }
          val _tmpCurrencySymbol: String?
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null
          } else {
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol)
          }
          val _tmpTld: String?
          if (_cursor.isNull(_cursorIndexOfTld)) {
            _tmpTld = null
          } else {
            _tmpTld = _cursor.getString(_cursorIndexOfTld)
          }
          val _tmpNative: String?
          if (_cursor.isNull(_cursorIndexOfNative)) {
            _tmpNative = null
          } else {
            _tmpNative = _cursor.getString(_cursorIndexOfNative)
          }
          val _tmpRegion: String?
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion)
          }
          val _tmpSubregion: String?
          if (_cursor.isNull(_cursorIndexOfSubregion)) {
            _tmpSubregion = null
          } else {
            _tmpSubregion = _cursor.getString(_cursorIndexOfSubregion)
          }
          val _tmpTimezones: String?
          if (_cursor.isNull(_cursorIndexOfTimezones)) {
            _tmpTimezones = null
          } else {
            _tmpTimezones = _cursor.getString(_cursorIndexOfTimezones)
          }
          val _tmpTranslations: String?
          if (_cursor.isNull(_cursorIndexOfTranslations)) {
            _tmpTranslations = null
          } else {
            _tmpTranslations = _cursor.getString(_cursorIndexOfTranslations)
          }
          val _tmpLatitude: Double?
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
          }
          val _tmpEmoji: String?
          if (_cursor.isNull(_cursorIndexOfEmoji)) {
            _tmpEmoji = null
          } else {
            _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji)
          }
          val _tmpEmojiU: String?
          if (_cursor.isNull(_cursorIndexOfEmojiU)) {
            _tmpEmojiU = null
          } else {
            _tmpEmojiU = _cursor.getString(_cursorIndexOfEmojiU)
          }
          val _tmpCreatedAt: String?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: String?
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt)
          }
          val _tmpFlag: Int?
          if (_cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null
          } else {
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag)
          }
          val _tmpWikiDataId: String?
          if (_cursor.isNull(_cursorIndexOfWikiDataId)) {
            _tmpWikiDataId = null
          } else {
            _tmpWikiDataId = _cursor.getString(_cursorIndexOfWikiDataId)
          }
          // Arguments are positional, so their order must follow CountryEntity's constructor
          // parameters.
          _item_1 =
              CountryEntity(_tmpId,_tmpName,_tmpIso3,_tmpNumericCode,_tmpIso2,_tmpPhonecode,_tmpCapital,_tmpCurrency,_tmpCurrencyName,_tmpCurrencySymbol,_tmpTld,_tmpNative,_tmpRegion,_tmpSubregion,_tmpTimezones,_tmpTranslations,_tmpLatitude,_tmpLongitude,_tmpEmoji,_tmpEmojiU,_tmpCreatedAt,_tmpUpdatedAt,_tmpFlag,_tmpWikiDataId)
          _map.put(_key, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    /**
     * Lists no type converter classes for this DAO. Its columns are read directly as strings,
     * ints, longs and doubles.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
