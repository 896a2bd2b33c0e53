#!/usr/bin/env python3
# Builds src/main/assets/databases/cities.db, the prebuilt Room database opened with
# createFromAsset (schema version 1, identity hash 27c6af2c0e430223f0c0911d5bd4cb54, as in
# AppDatabase_Impl.kt). Data: npm package country-state-city 3.2.1 (GPL-3.0), files
# lib/assets/country.json, lib/assets/state.json, lib/assets/city.json.
# Usage: python3 tools/make-cities-db.py /path/to/unpacked/country-state-city/package [out.db]
import json, os, sqlite3, sys

pkg = sys.argv[1]
out = sys.argv[2] if len(sys.argv) > 2 else os.path.normpath(os.path.join(
    os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'assets', 'databases', 'cities.db'))

def load(name):
    with open(os.path.join(pkg, 'lib', 'assets', name), encoding='utf-8') as f:
        return json.load(f)

def num(v):
    return float(v) if v not in (None, '') else None

def flag(iso2):
    return ''.join(chr(0x1F1E6 + ord(c) - ord('A')) for c in iso2.upper())

SCHEMA = [
    "CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `state_id` INTEGER, `state_code` TEXT, `country_id` INTEGER, `country_code` TEXT, `latitude` REAL, `longitude` REAL, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)",
    "CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `iso3` TEXT, `numeric_code` TEXT, `iso2` TEXT, `phonecode` TEXT, `capital` TEXT, `currency` TEXT, `currency_name` TEXT, `currency_symbol` TEXT, `tld` TEXT, `native` TEXT, `region` TEXT, `subregion` TEXT, `timezones` TEXT, `translations` TEXT, `latitude` REAL, `longitude` REAL, `emoji` TEXT, `emojiU` TEXT, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)",
    "CREATE TABLE IF NOT EXISTS `states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `country_id` INTEGER, `country_code` TEXT, `fips_code` TEXT, `iso2` TEXT, `type` TEXT, `latitude` REAL, `longitude` REAL, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)",
    "CREATE VIRTUAL TABLE IF NOT EXISTS `cities_fts` USING FTS4(`name` TEXT, content=`cities`)",
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_BEFORE_UPDATE BEFORE UPDATE ON `cities` BEGIN DELETE FROM `cities_fts` WHERE `docid`=OLD.`rowid`; END",
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_BEFORE_DELETE BEFORE DELETE ON `cities` BEGIN DELETE FROM `cities_fts` WHERE `docid`=OLD.`rowid`; END",
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_UPDATE AFTER UPDATE ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END",
    "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_INSERT AFTER INSERT ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END",
    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27c6af2c0e430223f0c0911d5bd4cb54')",
]

countries, states, cities = load('country.json'), load('state.json'), load('city.json')

os.makedirs(os.path.dirname(out), exist_ok=True)
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
for stmt in SCHEMA:
    db.execute(stmt)
db.execute('PRAGMA user_version = 1')

country_ids, state_ids = {}, {}
with db:
    for i, c in enumerate(countries, 1):
        country_ids[c['isoCode']] = i
        tz = c.get('timezones')
        db.execute('INSERT INTO countries (id, name, iso3, iso2, phonecode, currency, native, timezones,'
                   ' latitude, longitude, emoji) VALUES (?,?,?,?,?,?,?,?,?,?,?)',
                   (i, c['name'], c.get('iso3'), c['isoCode'], c.get('phonecode'), c.get('currency'),
                    c.get('native') or c['name'], json.dumps(tz, ensure_ascii=False) if tz is not None else None,
                    num(c.get('latitude')), num(c.get('longitude')), c.get('flag') or flag(c['isoCode'])))
    for i, s in enumerate(states, 1):
        state_ids[(s['countryCode'], s['isoCode'])] = i
        db.execute('INSERT INTO states (id, name, country_id, country_code, iso2, latitude, longitude)'
                   ' VALUES (?,?,?,?,?,?,?)',
                   (i, s['name'], country_ids.get(s['countryCode']), s['countryCode'], s['isoCode'],
                    num(s.get('latitude')), num(s.get('longitude'))))
    # city.json rows are arrays: [name, countryCode, stateCode, latitude, longitude]
    for i, (name, cc, sc, lat, lon) in enumerate(cities, 1):
        db.execute('INSERT INTO cities (id, name, state_id, state_code, country_id, country_code, latitude, longitude)'
                   ' VALUES (?,?,?,?,?,?,?,?)',
                   (i, name, state_ids.get((cc, sc)), sc, country_ids.get(cc), cc, num(lat), num(lon)))
    db.execute("INSERT INTO cities_fts(cities_fts) VALUES('rebuild')")
db.execute('VACUUM')
db.close()
print(out, os.path.getsize(out), 'bytes;', len(countries), 'countries,', len(states), 'states,', len(cities), 'cities')
