package com.dramevan.fakegps.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.HashMap
import java.util.HashSet
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
class AppDatabase_Impl : AppDatabase() {
  private val _locationDao: Lazy<LocationDao> = lazy {
    LocationDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `state_id` INTEGER, `state_code` TEXT, `country_id` INTEGER, `country_code` TEXT, `latitude` REAL, `longitude` REAL, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `iso3` TEXT, `numeric_code` TEXT, `iso2` TEXT, `phonecode` TEXT, `capital` TEXT, `currency` TEXT, `currency_name` TEXT, `currency_symbol` TEXT, `tld` TEXT, `native` TEXT, `region` TEXT, `subregion` TEXT, `timezones` TEXT, `translations` TEXT, `latitude` REAL, `longitude` REAL, `emoji` TEXT, `emojiU` TEXT, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `country_id` INTEGER, `country_code` TEXT, `fips_code` TEXT, `iso2` TEXT, `type` TEXT, `latitude` REAL, `longitude` REAL, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)")
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `cities_fts` USING FTS4(`name` TEXT, content=`cities`)")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_BEFORE_UPDATE BEFORE UPDATE ON `cities` BEGIN DELETE FROM `cities_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_BEFORE_DELETE BEFORE DELETE ON `cities` BEGIN DELETE FROM `cities_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_UPDATE AFTER UPDATE ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_INSERT AFTER INSERT ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27c6af2c0e430223f0c0911d5bd4cb54')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `cities`")
        db.execSQL("DROP TABLE IF EXISTS `countries`")
        db.execSQL("DROP TABLE IF EXISTS `states`")
        db.execSQL("DROP TABLE IF EXISTS `cities_fts`")
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback? in _callbacks) {
            _callback!!.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback? in _callbacks) {
            _callback!!.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback? in _callbacks) {
            _callback!!.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_BEFORE_UPDATE BEFORE UPDATE ON `cities` BEGIN DELETE FROM `cities_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_BEFORE_DELETE BEFORE DELETE ON `cities` BEGIN DELETE FROM `cities_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_UPDATE AFTER UPDATE ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_INSERT AFTER INSERT ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END")
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsCities: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsCities.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("state_id", TableInfo.Column("state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("state_code", TableInfo.Column("state_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("country_id", TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("country_code", TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("flag", TableInfo.Column("flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCities.put("wikiDataId", TableInfo.Column("wikiDataId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCities: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCities: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCities: TableInfo = TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities)
        val _existingCities: TableInfo = TableInfo.read(db, "cities")
        if (!_infoCities.equals(_existingCities)) {
          return RoomOpenHelper.ValidationResult(false, """
              |cities(com.dramevan.fakegps.data.local.entity.CityEntity).
              | Expected:
              |""".trimMargin() + _infoCities + """
              | Found:
              |""".trimMargin() + _existingCities)
        }
        val _columnsCountries: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(24)
        _columnsCountries.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("iso3", TableInfo.Column("iso3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("numeric_code", TableInfo.Column("numeric_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("iso2", TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("phonecode", TableInfo.Column("phonecode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("capital", TableInfo.Column("capital", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("currency_name", TableInfo.Column("currency_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("currency_symbol", TableInfo.Column("currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("tld", TableInfo.Column("tld", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("native", TableInfo.Column("native", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("region", TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("subregion", TableInfo.Column("subregion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("timezones", TableInfo.Column("timezones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("translations", TableInfo.Column("translations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("emoji", TableInfo.Column("emoji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("emojiU", TableInfo.Column("emojiU", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("flag", TableInfo.Column("flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountries.put("wikiDataId", TableInfo.Column("wikiDataId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCountries: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCountries: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCountries: TableInfo = TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries)
        val _existingCountries: TableInfo = TableInfo.read(db, "countries")
        if (!_infoCountries.equals(_existingCountries)) {
          return RoomOpenHelper.ValidationResult(false, """
              |countries(com.dramevan.fakegps.data.local.entity.CountryEntity).
              | Expected:
              |""".trimMargin() + _infoCountries + """
              | Found:
              |""".trimMargin() + _existingCountries)
        }
        val _columnsStates: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsStates.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("country_id", TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("country_code", TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("fips_code", TableInfo.Column("fips_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("iso2", TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("flag", TableInfo.Column("flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStates.put("wikiDataId", TableInfo.Column("wikiDataId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStates: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStates: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStates: TableInfo = TableInfo("states", _columnsStates, _foreignKeysStates, _indicesStates)
        val _existingStates: TableInfo = TableInfo.read(db, "states")
        if (!_infoStates.equals(_existingStates)) {
          return RoomOpenHelper.ValidationResult(false, """
              |states(com.dramevan.fakegps.data.local.entity.StateEntity).
              | Expected:
              |""".trimMargin() + _infoStates + """
              | Found:
              |""".trimMargin() + _existingStates)
        }
        val _ftsColumnsCitiesFts: HashSet<String> = HashSet<String>(2)
        _ftsColumnsCitiesFts.add("name")
        val _ftsCitiesFts: FtsTableInfo = FtsTableInfo("cities_fts", _ftsColumnsCitiesFts,
            "CREATE VIRTUAL TABLE IF NOT EXISTS `cities_fts` USING FTS4(`name` TEXT, content=`cities`)")
        val _existingCitiesFts: FtsTableInfo = FtsTableInfo.read(db, "cities_fts")
        if (!_ftsCitiesFts.equals(_existingCitiesFts)) {
          return RoomOpenHelper.ValidationResult(false, """
              |cities_fts(com.dramevan.fakegps.data.local.entity.CityEntityFts).
              | Expected:
              |""".trimMargin() + _ftsCitiesFts + """
              | Found:
              |""".trimMargin() + _existingCitiesFts)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "27c6af2c0e430223f0c0911d5bd4cb54", "c32b98d480479d12a74d4024ac43f3f8")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(1)
    _shadowTablesMap.put("cities_fts", "cities")
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "cities", "countries",
        "states", "cities_fts")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `cities`")
      _db.execSQL("DELETE FROM `countries`")
      _db.execSQL("DELETE FROM `states`")
      _db.execSQL("DELETE FROM `cities_fts`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(LocationDao::class.java, LocationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun locationDao(): LocationDao = _locationDao.value
}
