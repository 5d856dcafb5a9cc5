/*
 * Creates the app's Room database over four tables and hands out one instance of each DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the tables on first open and drops
 * them when Room rebuilds the file. On every open, the delegate stores the SupportSQLiteDatabase
 * and starts the invalidation tracker before any user callbacks run. The tracker watches the same
 * TABLES array that dropAllTables and clearAllTables walk. The DAO getters build their
 * implementations on first use with double-checked locking on this instance.
 */
package com.norberex.iptv.datamodule.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norberex.iptv.datamodule.database.modules.category.CategoryDao;
import com.norberex.iptv.datamodule.database.modules.category.CategoryDao_Impl;
import com.norberex.iptv.datamodule.database.modules.epg.EpgDao;
import com.norberex.iptv.datamodule.database.modules.epg.EpgDao_Impl;
import com.norberex.iptv.datamodule.database.modules.fingerprint.EcmDao;
import com.norberex.iptv.datamodule.database.modules.fingerprint.EcmDao_Impl;
import com.norberex.iptv.datamodule.database.modules.language.LanguageDao;
import com.norberex.iptv.datamodule.database.modules.language.LanguageDao_Impl;

import java.util.HashMap;

/**
 * The database class Room's builder looks up by name (AppDatabase + "_Impl"), written by hand in
 * place of the annotation processor's output so that the given *_Dao_Impl classes stay as they
 * are. The tables are the ones those DAOs read and write.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * This one array feeds the drop, the clear and the invalidation tracker, so each name must match
   * a CREATE TABLE below. A table left out of it is neither dropped, cleared nor reported to DAO
   * observers.
   */
  private static final String[] TABLES = {"categorymedia", "epgmedia", "languagemedia", "ecm"};

  /**
   * Volatile so that the unlocked first null check in each getter sees a DAO that another thread
   * fully built under the lock.
   */
  private volatile CategoryDao _categoryDao;
  private volatile EcmDao _ecmDao;
  private volatile EpgDao _epgDao;
  private volatile LanguageDao _languageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version that the open helper checks the stored database against before
    // choosing create, migrate or rebuild.
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Columns declared NOT NULL here need non-null values from whatever the DAO
        // implementations bind, or SQLite rejects the insert with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categorymedia` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `channelCount` INTEGER NOT NULL, `channelIds` TEXT, `categoryLogoUrl` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // channelId is TEXT and the key of this table, while ecm.channel_id below is INTEGER, so
        // callers convert between the two (HomeActivity uses toIntOrNull).
        db.execSQL("CREATE TABLE IF NOT EXISTS `epgmedia` (`audioInfo` TEXT NOT NULL, `channelCategory` TEXT NOT NULL, `channelId` TEXT NOT NULL, `channelLanguage` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `languageId` INTEGER NOT NULL, `channelLogoUrl` TEXT NOT NULL, `channelName` TEXT NOT NULL, `channelPlayUrl` TEXT, `multiCastUrl` TEXT, `unicastDashUrl` TEXT, `unicastHlsUrl` TEXT, `multiAudio` INTEGER NOT NULL, `programList` TEXT, `audioQuality` TEXT, `billingStatus` TEXT, `lcn` TEXT NOT NULL, `price` TEXT, `videoQuality` TEXT, PRIMARY KEY(`channelId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `languagemedia` (`channelCount` INTEGER NOT NULL, `channelIds` TEXT NOT NULL, `languageId` INTEGER NOT NULL, `languageName` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`languageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ecm` (`channel_id` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `fingerprint_config` TEXT NOT NULL, `fingerprint_type` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used for a destructive rebuild; IF EXISTS keeps the drop from failing on a table that
        // was never created.
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // mCallbacks can be null when the builder registered no callbacks, hence the check.
        if (mCallbacks != null) {
          for (Callback callback : mCallbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Without these two the invalidation tracker never starts, and the DAOs' Flows never emit.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid without reading it, so Room does no table-against-entity
        // comparison on open and a mismatch shows up only when a query runs.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // Room writes this identity hash into the file on create and compares it on each later open,
    // so changing the string makes an existing file fail that check.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(new RoomOpenHelper(config, delegate, "iptv_db-1", "iptv_db-1"))
        .build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so each observed name
    // stands for itself.
    return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
  }

  @Override
  public void clearAllTables() {
    // The deletes run synchronously on the caller's thread, so calling this from the main thread
    // is refused.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    // One transaction, so either all four tables are emptied or, if a delete throws, none are.
    beginTransaction();
    try {
      for (String table : TABLES) {
        db.execSQL("DELETE FROM `" + table + "`");
      }
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // Double-checked: once the DAO exists, reads skip the lock; the inner check stops a thread
    // that waited on the lock from building a second instance. The other three getters follow the
    // same pattern.
    if (_categoryDao == null) {
      synchronized (this) {
        if (_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
      }
    }
    return _categoryDao;
  }

  @Override
  public EcmDao ecmDao() {
    if (_ecmDao == null) {
      synchronized (this) {
        if (_ecmDao == null) {
          _ecmDao = new EcmDao_Impl(this);
        }
      }
    }
    return _ecmDao;
  }

  @Override
  public EpgDao epgDao() {
    if (_epgDao == null) {
      synchronized (this) {
        if (_epgDao == null) {
          _epgDao = new EpgDao_Impl(this);
        }
      }
    }
    return _epgDao;
  }

  @Override
  public LanguageDao languageDao() {
    if (_languageDao == null) {
      synchronized (this) {
        if (_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
      }
    }
    return _languageDao;
  }
}
