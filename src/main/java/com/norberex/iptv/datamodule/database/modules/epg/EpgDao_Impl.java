/*
 * Keeps a local table of channel records, named epgmedia, in a Room SQLite database, and reads it
 * back as lists of EpgEntity objects. Writes go through one insertion adapter that binds 19
 * columns in a fixed order. A second shared statement empties the table. Reads either build an IN
 * (...) query with one placeholder per list element, or use fixed SQL. Each read then copies every
 * cursor row into a new EpgEntity by column name. The two list-valued fields, audio info and
 * program list, go through CommonConverters as single strings on the way in and are parsed back on
 * the way out. getAll differs from the other reads: it returns a Flow that reruns its query
 * whenever the epgmedia table changes, while every other read runs once on the calling thread.
 */
package com.norberex.iptv.datamodule.database.modules.epg;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norberex.iptv.datamodule.database.utils.CommonConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements EpgDao against a single RoomDatabase. Every method checks that it is not inside a
 * suspending transaction, and read methods run outside any explicit transaction. The column list
 * in the insert SQL, the bind indexes and the column names looked up in each read must stay in
 * step. Adding or renaming a column means changing all three, plus the order of the EpgEntity
 * constructor arguments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpgDao_Impl implements EpgDao {
  // The database every statement and query here runs against; it also owns transactions and
  // table-change tracking for the Flow in getAll.
  private final RoomDatabase __db;

  // Compiles the insert SQL once and reuses it for every entity passed to insert or insertAll.
  private final EntityInsertionAdapter<EpgEntity> __insertionAdapterOfEpgEntity;

  // Holds the compiled DELETE statement so repeated deleteAll calls can reuse it instead of
  // compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets up both reusable statements against the given database; no SQL runs here, since each
  // createQuery is only called when its statement is first needed.
  public EpgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and the mapping from an EpgEntity to the 19
    // positional parameters.
    this.__insertionAdapterOfEpgEntity = new EntityInsertionAdapter<EpgEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that a row which breaks a primary key or unique constraint is deleted
        // and the new row inserted, so writing the same entity twice leaves one row rather than
        // throwing. The nineteen column names here fix the parameter positions that bind uses,
        // from audioInfo at 1 to videoQuality at 19.
        return "INSERT OR REPLACE INTO `epgmedia` (`audioInfo`,`channelCategory`,`channelId`,`channelLanguage`,`categoryId`,`languageId`,`channelLogoUrl`,`channelName`,`channelPlayUrl`,`multiCastUrl`,`unicastDashUrl`,`unicastHlsUrl`,`multiAudio`,`programList`,`audioQuality`,`billingStatus`,`lcn`,`price`,`videoQuality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field of value to its position in the insert SQL. For each nullable string
      // field, a null value is bound as SQL NULL and any other value as text, so no field is ever
      // skipped and the indexes never shift.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EpgEntity value) {
        final String _tmp;
        // The audio info list is flattened to one string by the shared converter; if the converter
        // gives back null the column is stored as NULL at index 1, and toAudioInfoList rebuilds
        // the list on read.
        _tmp = CommonConverters.INSTANCE.fromAudioInfoList(value.getAudioInfo());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (value.getChannelCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChannelCategory());
        }
        if (value.getChannelId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChannelId());
        }
        if (value.getChannelLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getChannelLanguage());
        }
        if (value.getCategoryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCategoryId());
        }
        // languageId is a primitive int, so it has no null branch and is always written as an
        // integer.
        statement.bindLong(6, value.getLanguageId());
        if (value.getChannelLogoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getChannelLogoUrl());
        }
        if (value.getChannelName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getChannelName());
        }
        if (value.getChannelPlayUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getChannelPlayUrl());
        }
        if (value.getMultiCastUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMultiCastUrl());
        }
        if (value.getUnicastDashUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUnicastDashUrl());
        }
        if (value.getUnicastHlsUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getUnicastHlsUrl());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read loops turn any non-zero value back into true.
        _tmp_1 = value.getMultiAudio() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final String _tmp_2;
        // The program list is stored the same way as audio info: one converter-produced string at
        // index 14, or NULL when the converter returns null.
        _tmp_2 = CommonConverters.INSTANCE.fromProgramList(value.getProgramList());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        if (value.getAudioQuality() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getAudioQuality());
        }
        if (value.getBillingStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getBillingStatus());
        }
        // lcn is bound as text, not as a number, and is read back with getString, so any ordering
        // on it follows SQLite's comparison of whatever values are stored.
        if (value.getLcn() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getLcn());
        }
        if (value.getPrice() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getPrice());
        }
        if (value.getVideoQuality() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getVideoQuality());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM epgmedia";
        return _query;
      }
    };
  }

  // Writes one entity inside its own transaction, so the row is committed only if the adapter's
  // insert completes.
  @Override
  public void insert(final EpgEntity media) {
    // Room's guard against calling this blocking write from inside a coroutine-based transaction;
    // it throws instead of letting the call run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEpgEntity.insert(media);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction in the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all entities in one transaction. If any row fails, the whole batch rolls back and none
  // of the list is stored. An empty list commits an empty transaction and changes nothing. The
  // adapter walks the list in order, so with OR REPLACE a later entity that conflicts with an
  // earlier one in the same list overwrites it.
  @Override
  public void insertAll(final List<EpgEntity> mediaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its single compiled statement once per element rather than
      // building one large multi-row INSERT.
      __insertionAdapterOfEpgEntity.insert(mediaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in epgmedia inside a transaction; on an empty table the delete affects zero
  // rows and still commits.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and must be given back after
    // it closes; holding it between those points stops another caller from rebinding the same
    // compiled statement mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction so the statement stays owned by this call until the
      // commit or rollback has finished; skipping the release would force later calls to compile a
      // new statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a Flow that emits the whole table as a list when collected, then emits a fresh list
  // each time Room sees epgmedia change, for example after insert, insertAll or deleteAll. Rows
  // come in no stated order, since the SQL has no ORDER BY.
  @Override
  public Flow<List<EpgEntity>> getAll() {
    final String _sql = "SELECT * FROM epgmedia";
    // Zero bind arguments. The statement is acquired once here and reused by every run of the
    // callable, so it is not released after each query; the finalize override below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means each query runs without wrapping it in a transaction, and the table
    // array tells Room which table's invalidations should rerun the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epgmedia"}, new Callable<List<EpgEntity>>() {
      @Override
      @NonNull
      public List<EpgEntity> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory first, so rows are
        // read straight from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up by name once, before the row loop. A missing column
          // throws IllegalArgumentException here, before any entity is built, so a schema and
          // entity mismatch fails at once instead of producing half-filled objects.
          final int _cursorIndexOfAudioInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "audioInfo");
          final int _cursorIndexOfChannelCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCategory");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLanguage");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfChannelLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLogoUrl");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPlayUrl");
          final int _cursorIndexOfMultiCastUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCastUrl");
          final int _cursorIndexOfUnicastDashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastDashUrl");
          final int _cursorIndexOfUnicastHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastHlsUrl");
          final int _cursorIndexOfMultiAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAudio");
          final int _cursorIndexOfProgramList = CursorUtil.getColumnIndexOrThrow(_cursor, "programList");
          final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
          final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billingStatus");
          final int _cursorIndexOfLcn = CursorUtil.getColumnIndexOrThrow(_cursor, "lcn");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQuality");
          // getCount sizes the list up front, so it never grows while rows are added; an empty
          // table yields an empty list, not null.
          final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpgEntity _item;
            final List<AudioInfo> _tmpAudioInfo;
            final String _tmp;
            // The null check comes before getString so that a stored NULL reaches the converter as
            // a Java null rather than as some other value.
            if (_cursor.isNull(_cursorIndexOfAudioInfo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAudioInfo);
            }
            // Whatever the converter returns for the stored string, or for null, becomes the
            // entity's audio info list as is.
            _tmpAudioInfo = CommonConverters.INSTANCE.toAudioInfoList(_tmp);
            final String _tmpChannelCategory;
            if (_cursor.isNull(_cursorIndexOfChannelCategory)) {
              _tmpChannelCategory = null;
            } else {
              _tmpChannelCategory = _cursor.getString(_cursorIndexOfChannelCategory);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpChannelLanguage;
            if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
              _tmpChannelLanguage = null;
            } else {
              _tmpChannelLanguage = _cursor.getString(_cursorIndexOfChannelLanguage);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final int _tmpLanguageId;
            // languageId is read with getInt and no isNull check, matching the always-integer
            // write in bind.
            _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
            final String _tmpChannelLogoUrl;
            if (_cursor.isNull(_cursorIndexOfChannelLogoUrl)) {
              _tmpChannelLogoUrl = null;
            } else {
              _tmpChannelLogoUrl = _cursor.getString(_cursorIndexOfChannelLogoUrl);
            }
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final String _tmpChannelPlayUrl;
            if (_cursor.isNull(_cursorIndexOfChannelPlayUrl)) {
              _tmpChannelPlayUrl = null;
            } else {
              _tmpChannelPlayUrl = _cursor.getString(_cursorIndexOfChannelPlayUrl);
            }
            final String _tmpMultiCastUrl;
            if (_cursor.isNull(_cursorIndexOfMultiCastUrl)) {
              _tmpMultiCastUrl = null;
            } else {
              _tmpMultiCastUrl = _cursor.getString(_cursorIndexOfMultiCastUrl);
            }
            final String _tmpUnicastDashUrl;
            if (_cursor.isNull(_cursorIndexOfUnicastDashUrl)) {
              _tmpUnicastDashUrl = null;
            } else {
              _tmpUnicastDashUrl = _cursor.getString(_cursorIndexOfUnicastDashUrl);
            }
            final String _tmpUnicastHlsUrl;
            if (_cursor.isNull(_cursorIndexOfUnicastHlsUrl)) {
              _tmpUnicastHlsUrl = null;
            } else {
              _tmpUnicastHlsUrl = _cursor.getString(_cursorIndexOfUnicastHlsUrl);
            }
            final boolean _tmpMultiAudio;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMultiAudio);
            // Any non-zero stored value counts as true: 1 gives true, 0 gives false, and a value
            // such as 2 would also give true.
            _tmpMultiAudio = _tmp_1 != 0;
            final List<Program> _tmpProgramList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProgramList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProgramList);
            }
            // Mirrors the write path: the stored string, or null, is handed to toProgramList to
            // rebuild the program list.
            _tmpProgramList = CommonConverters.INSTANCE.toProgramList(_tmp_2);
            final String _tmpAudioQuality;
            if (_cursor.isNull(_cursorIndexOfAudioQuality)) {
              _tmpAudioQuality = null;
            } else {
              _tmpAudioQuality = _cursor.getString(_cursorIndexOfAudioQuality);
            }
            final String _tmpBillingStatus;
            if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
              _tmpBillingStatus = null;
            } else {
              _tmpBillingStatus = _cursor.getString(_cursorIndexOfBillingStatus);
            }
            final String _tmpLcn;
            if (_cursor.isNull(_cursorIndexOfLcn)) {
              _tmpLcn = null;
            } else {
              _tmpLcn = _cursor.getString(_cursorIndexOfLcn);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpVideoQuality;
            if (_cursor.isNull(_cursorIndexOfVideoQuality)) {
              _tmpVideoQuality = null;
            } else {
              _tmpVideoQuality = _cursor.getString(_cursorIndexOfVideoQuality);
            }
            // Arguments are passed by position, so their order must match the EpgEntity
            // constructor exactly. Swapping two string fields here would compile and silently
            // store each value in the other field.
            _item = new EpgEntity(_tmpAudioInfo,_tmpChannelCategory,_tmpChannelId,_tmpChannelLanguage,_tmpCategoryId,_tmpLanguageId,_tmpChannelLogoUrl,_tmpChannelName,_tmpChannelPlayUrl,_tmpMultiCastUrl,_tmpUnicastDashUrl,_tmpUnicastHlsUrl,_tmpMultiAudio,_tmpProgramList,_tmpAudioQuality,_tmpBillingStatus,_tmpLcn,_tmpPrice,_tmpVideoQuality);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a converter throwing mid-row; the
          // statement itself is kept for the next emission.
          _cursor.close();
        }
      }

      // Returns the shared query statement to Room's pool once the callable is garbage collected,
      // since the Flow may run the callable any number of times and no single run can release it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Selects rows whose channelId is one of the given integers, matching each element against the
  // channelId column. The result has no ORDER BY, so row order is not fixed. A null list throws
  // NullPointerException at size(). The query runs once on the calling thread with no transaction.
  @Override
  public List<EpgEntity> getAllChannelWithCategoryId(final ArrayList<Integer> channelIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM epgmedia WHERE channelId IN (");
    final int _inputSize = channelIds.size();
    // Appends one ? per element, separated by commas. For three ids the SQL reads IN (?,?,?); for
    // an empty list it reads IN (), which SQLite treats as a list that matches no row, so the
    // method returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The number of bind arguments must equal the number of placeholders appended above, or
    // binding would run past the statement's parameter count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : channelIds) {
      // A null element is bound as SQL NULL. Since NULL never compares equal in IN, that element
      // matches no row, while the other elements still match normally.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Each element is unboxed and bound as a 64-bit integer; parameter indexes start at 1, so
        // the third element goes to index 3.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Placed after binding and before the query so that the blocking read throws early rather than
    // running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudioInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "audioInfo");
      final int _cursorIndexOfChannelCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCategory");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLanguage");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfChannelLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLogoUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPlayUrl");
      final int _cursorIndexOfMultiCastUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCastUrl");
      final int _cursorIndexOfUnicastDashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastDashUrl");
      final int _cursorIndexOfUnicastHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastHlsUrl");
      final int _cursorIndexOfMultiAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAudio");
      final int _cursorIndexOfProgramList = CursorUtil.getColumnIndexOrThrow(_cursor, "programList");
      final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billingStatus");
      final int _cursorIndexOfLcn = CursorUtil.getColumnIndexOrThrow(_cursor, "lcn");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQuality");
      // Unlike in getAll, the cursor here belongs to a single call, so the list is built and
      // returned directly rather than emitted.
      final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EpgEntity _item;
        final List<AudioInfo> _tmpAudioInfo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAudioInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAudioInfo);
        }
        _tmpAudioInfo = CommonConverters.INSTANCE.toAudioInfoList(_tmp);
        final String _tmpChannelCategory;
        if (_cursor.isNull(_cursorIndexOfChannelCategory)) {
          _tmpChannelCategory = null;
        } else {
          _tmpChannelCategory = _cursor.getString(_cursorIndexOfChannelCategory);
        }
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpChannelLanguage;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannelLanguage = null;
        } else {
          _tmpChannelLanguage = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final int _tmpLanguageId;
        _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
        final String _tmpChannelLogoUrl;
        if (_cursor.isNull(_cursorIndexOfChannelLogoUrl)) {
          _tmpChannelLogoUrl = null;
        } else {
          _tmpChannelLogoUrl = _cursor.getString(_cursorIndexOfChannelLogoUrl);
        }
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpChannelPlayUrl;
        if (_cursor.isNull(_cursorIndexOfChannelPlayUrl)) {
          _tmpChannelPlayUrl = null;
        } else {
          _tmpChannelPlayUrl = _cursor.getString(_cursorIndexOfChannelPlayUrl);
        }
        final String _tmpMultiCastUrl;
        if (_cursor.isNull(_cursorIndexOfMultiCastUrl)) {
          _tmpMultiCastUrl = null;
        } else {
          _tmpMultiCastUrl = _cursor.getString(_cursorIndexOfMultiCastUrl);
        }
        final String _tmpUnicastDashUrl;
        if (_cursor.isNull(_cursorIndexOfUnicastDashUrl)) {
          _tmpUnicastDashUrl = null;
        } else {
          _tmpUnicastDashUrl = _cursor.getString(_cursorIndexOfUnicastDashUrl);
        }
        final String _tmpUnicastHlsUrl;
        if (_cursor.isNull(_cursorIndexOfUnicastHlsUrl)) {
          _tmpUnicastHlsUrl = null;
        } else {
          _tmpUnicastHlsUrl = _cursor.getString(_cursorIndexOfUnicastHlsUrl);
        }
        final boolean _tmpMultiAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMultiAudio);
        _tmpMultiAudio = _tmp_1 != 0;
        final List<Program> _tmpProgramList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProgramList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProgramList);
        }
        _tmpProgramList = CommonConverters.INSTANCE.toProgramList(_tmp_2);
        final String _tmpAudioQuality;
        if (_cursor.isNull(_cursorIndexOfAudioQuality)) {
          _tmpAudioQuality = null;
        } else {
          _tmpAudioQuality = _cursor.getString(_cursorIndexOfAudioQuality);
        }
        final String _tmpBillingStatus;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBillingStatus = null;
        } else {
          _tmpBillingStatus = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpLcn;
        if (_cursor.isNull(_cursorIndexOfLcn)) {
          _tmpLcn = null;
        } else {
          _tmpLcn = _cursor.getString(_cursorIndexOfLcn);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpVideoQuality;
        if (_cursor.isNull(_cursorIndexOfVideoQuality)) {
          _tmpVideoQuality = null;
        } else {
          _tmpVideoQuality = _cursor.getString(_cursorIndexOfVideoQuality);
        }
        _item = new EpgEntity(_tmpAudioInfo,_tmpChannelCategory,_tmpChannelId,_tmpChannelLanguage,_tmpCategoryId,_tmpLanguageId,_tmpChannelLogoUrl,_tmpChannelName,_tmpChannelPlayUrl,_tmpMultiCastUrl,_tmpUnicastDashUrl,_tmpUnicastHlsUrl,_tmpMultiAudio,_tmpProgramList,_tmpAudioQuality,_tmpBillingStatus,_tmpLcn,_tmpPrice,_tmpVideoQuality);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on success or on any exception from
      // the loop.
      _cursor.close();
      // Releasing returns the RoomSQLiteQuery to Room's shared pool; it must not be used after
      // this line.
      _statement.release();
    }
  }

  // Same filter as getAllChannelWithCategoryId, matching the given integers against channelId, but
  // the SQL adds a sort. Null and empty lists behave the same way: NullPointerException for a null
  // list and an empty result for an empty one.
  @Override
  public List<EpgEntity> getAllChannelWithChannelIds(final ArrayList<Integer> channelIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM epgmedia WHERE channelId IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows are sorted by lcn, ascending. lcn is written as text, so if the stored values are text
    // the sort is by characters, not by number: for example '10' would come before '9'.
    _stringBuilder.append(") ORDER BY lcn ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : channelIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudioInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "audioInfo");
      final int _cursorIndexOfChannelCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCategory");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLanguage");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfChannelLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLogoUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPlayUrl");
      final int _cursorIndexOfMultiCastUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCastUrl");
      final int _cursorIndexOfUnicastDashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastDashUrl");
      final int _cursorIndexOfUnicastHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastHlsUrl");
      final int _cursorIndexOfMultiAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAudio");
      final int _cursorIndexOfProgramList = CursorUtil.getColumnIndexOrThrow(_cursor, "programList");
      final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billingStatus");
      final int _cursorIndexOfLcn = CursorUtil.getColumnIndexOrThrow(_cursor, "lcn");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQuality");
      final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EpgEntity _item;
        final List<AudioInfo> _tmpAudioInfo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAudioInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAudioInfo);
        }
        _tmpAudioInfo = CommonConverters.INSTANCE.toAudioInfoList(_tmp);
        final String _tmpChannelCategory;
        if (_cursor.isNull(_cursorIndexOfChannelCategory)) {
          _tmpChannelCategory = null;
        } else {
          _tmpChannelCategory = _cursor.getString(_cursorIndexOfChannelCategory);
        }
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpChannelLanguage;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannelLanguage = null;
        } else {
          _tmpChannelLanguage = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final int _tmpLanguageId;
        _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
        final String _tmpChannelLogoUrl;
        if (_cursor.isNull(_cursorIndexOfChannelLogoUrl)) {
          _tmpChannelLogoUrl = null;
        } else {
          _tmpChannelLogoUrl = _cursor.getString(_cursorIndexOfChannelLogoUrl);
        }
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpChannelPlayUrl;
        if (_cursor.isNull(_cursorIndexOfChannelPlayUrl)) {
          _tmpChannelPlayUrl = null;
        } else {
          _tmpChannelPlayUrl = _cursor.getString(_cursorIndexOfChannelPlayUrl);
        }
        final String _tmpMultiCastUrl;
        if (_cursor.isNull(_cursorIndexOfMultiCastUrl)) {
          _tmpMultiCastUrl = null;
        } else {
          _tmpMultiCastUrl = _cursor.getString(_cursorIndexOfMultiCastUrl);
        }
        final String _tmpUnicastDashUrl;
        if (_cursor.isNull(_cursorIndexOfUnicastDashUrl)) {
          _tmpUnicastDashUrl = null;
        } else {
          _tmpUnicastDashUrl = _cursor.getString(_cursorIndexOfUnicastDashUrl);
        }
        final String _tmpUnicastHlsUrl;
        if (_cursor.isNull(_cursorIndexOfUnicastHlsUrl)) {
          _tmpUnicastHlsUrl = null;
        } else {
          _tmpUnicastHlsUrl = _cursor.getString(_cursorIndexOfUnicastHlsUrl);
        }
        final boolean _tmpMultiAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMultiAudio);
        _tmpMultiAudio = _tmp_1 != 0;
        final List<Program> _tmpProgramList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProgramList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProgramList);
        }
        _tmpProgramList = CommonConverters.INSTANCE.toProgramList(_tmp_2);
        final String _tmpAudioQuality;
        if (_cursor.isNull(_cursorIndexOfAudioQuality)) {
          _tmpAudioQuality = null;
        } else {
          _tmpAudioQuality = _cursor.getString(_cursorIndexOfAudioQuality);
        }
        final String _tmpBillingStatus;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBillingStatus = null;
        } else {
          _tmpBillingStatus = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpLcn;
        if (_cursor.isNull(_cursorIndexOfLcn)) {
          _tmpLcn = null;
        } else {
          _tmpLcn = _cursor.getString(_cursorIndexOfLcn);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpVideoQuality;
        if (_cursor.isNull(_cursorIndexOfVideoQuality)) {
          _tmpVideoQuality = null;
        } else {
          _tmpVideoQuality = _cursor.getString(_cursorIndexOfVideoQuality);
        }
        _item = new EpgEntity(_tmpAudioInfo,_tmpChannelCategory,_tmpChannelId,_tmpChannelLanguage,_tmpCategoryId,_tmpLanguageId,_tmpChannelLogoUrl,_tmpChannelName,_tmpChannelPlayUrl,_tmpMultiCastUrl,_tmpUnicastDashUrl,_tmpUnicastHlsUrl,_tmpMultiAudio,_tmpProgramList,_tmpAudioQuality,_tmpBillingStatus,_tmpLcn,_tmpPrice,_tmpVideoQuality);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both lists are matched against the same channelId column, so a row comes back only if its
  // channelId appears in both lists. If either list is empty its IN () matches nothing and the
  // result is empty. A null for either list throws NullPointerException before any SQL runs.
  @Override
  public List<EpgEntity> getAllChannelWithCategoryAndLanguage(
      final ArrayList<Integer> channelIds, final ArrayList<Integer> channelLangIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM epgmedia WHERE channelId IN (");
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second IN clause again tests channelId; SQLite keywords are case-insensitive, so the In
    // spelling here behaves like IN.
    _stringBuilder.append(") AND channelId In (");
    final int _inputSize_1 = channelLangIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The total argument count is the sum of both list sizes, since both placeholder groups live
    // in one statement.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : channelIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Moves the bind index to the first slot of the second placeholder group. With lists of size 3
    // and 2, the first loop binds indexes 1 to 3, this sets the index to 4, and the second loop
    // binds 4 and 5, for an argument count of 5.
    _argIndex = 1 + _inputSize;
    for (Integer _item_1 : channelLangIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudioInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "audioInfo");
      final int _cursorIndexOfChannelCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCategory");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLanguage");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfChannelLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLogoUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPlayUrl");
      final int _cursorIndexOfMultiCastUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCastUrl");
      final int _cursorIndexOfUnicastDashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastDashUrl");
      final int _cursorIndexOfUnicastHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastHlsUrl");
      final int _cursorIndexOfMultiAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAudio");
      final int _cursorIndexOfProgramList = CursorUtil.getColumnIndexOrThrow(_cursor, "programList");
      final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billingStatus");
      final int _cursorIndexOfLcn = CursorUtil.getColumnIndexOrThrow(_cursor, "lcn");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQuality");
      final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The row variable is named _item_1 only because _item is already used by the first
        // binding loop in this method; it plays the same role as _item elsewhere.
        final EpgEntity _item_1;
        final List<AudioInfo> _tmpAudioInfo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAudioInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAudioInfo);
        }
        _tmpAudioInfo = CommonConverters.INSTANCE.toAudioInfoList(_tmp);
        final String _tmpChannelCategory;
        if (_cursor.isNull(_cursorIndexOfChannelCategory)) {
          _tmpChannelCategory = null;
        } else {
          _tmpChannelCategory = _cursor.getString(_cursorIndexOfChannelCategory);
        }
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpChannelLanguage;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannelLanguage = null;
        } else {
          _tmpChannelLanguage = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final int _tmpLanguageId;
        _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
        final String _tmpChannelLogoUrl;
        if (_cursor.isNull(_cursorIndexOfChannelLogoUrl)) {
          _tmpChannelLogoUrl = null;
        } else {
          _tmpChannelLogoUrl = _cursor.getString(_cursorIndexOfChannelLogoUrl);
        }
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpChannelPlayUrl;
        if (_cursor.isNull(_cursorIndexOfChannelPlayUrl)) {
          _tmpChannelPlayUrl = null;
        } else {
          _tmpChannelPlayUrl = _cursor.getString(_cursorIndexOfChannelPlayUrl);
        }
        final String _tmpMultiCastUrl;
        if (_cursor.isNull(_cursorIndexOfMultiCastUrl)) {
          _tmpMultiCastUrl = null;
        } else {
          _tmpMultiCastUrl = _cursor.getString(_cursorIndexOfMultiCastUrl);
        }
        final String _tmpUnicastDashUrl;
        if (_cursor.isNull(_cursorIndexOfUnicastDashUrl)) {
          _tmpUnicastDashUrl = null;
        } else {
          _tmpUnicastDashUrl = _cursor.getString(_cursorIndexOfUnicastDashUrl);
        }
        final String _tmpUnicastHlsUrl;
        if (_cursor.isNull(_cursorIndexOfUnicastHlsUrl)) {
          _tmpUnicastHlsUrl = null;
        } else {
          _tmpUnicastHlsUrl = _cursor.getString(_cursorIndexOfUnicastHlsUrl);
        }
        final boolean _tmpMultiAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMultiAudio);
        _tmpMultiAudio = _tmp_1 != 0;
        final List<Program> _tmpProgramList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProgramList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProgramList);
        }
        _tmpProgramList = CommonConverters.INSTANCE.toProgramList(_tmp_2);
        final String _tmpAudioQuality;
        if (_cursor.isNull(_cursorIndexOfAudioQuality)) {
          _tmpAudioQuality = null;
        } else {
          _tmpAudioQuality = _cursor.getString(_cursorIndexOfAudioQuality);
        }
        final String _tmpBillingStatus;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBillingStatus = null;
        } else {
          _tmpBillingStatus = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpLcn;
        if (_cursor.isNull(_cursorIndexOfLcn)) {
          _tmpLcn = null;
        } else {
          _tmpLcn = _cursor.getString(_cursorIndexOfLcn);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpVideoQuality;
        if (_cursor.isNull(_cursorIndexOfVideoQuality)) {
          _tmpVideoQuality = null;
        } else {
          _tmpVideoQuality = _cursor.getString(_cursorIndexOfVideoQuality);
        }
        _item_1 = new EpgEntity(_tmpAudioInfo,_tmpChannelCategory,_tmpChannelId,_tmpChannelLanguage,_tmpCategoryId,_tmpLanguageId,_tmpChannelLogoUrl,_tmpChannelName,_tmpChannelPlayUrl,_tmpMultiCastUrl,_tmpUnicastDashUrl,_tmpUnicastHlsUrl,_tmpMultiAudio,_tmpProgramList,_tmpAudioQuality,_tmpBillingStatus,_tmpLcn,_tmpPrice,_tmpVideoQuality);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches by a substring of channelName. The text is passed as a bound parameter, never spliced
  // into the SQL string, so quotes in queryData cannot change the statement.
  @Override
  public List<EpgEntity> getChannelsByName(final String queryData) {
    // The pattern is built inside SQL by concatenating % on both sides of the argument. For "news"
    // it becomes '%news%', matching any name that contains it. SQLite's LIKE ignores case for
    // ASCII letters by default. Any % or _ inside queryData still acts as a wildcard, so a lone
    // "_" matches every non-empty name.
    final String _sql = "SELECT * FROM epgmedia WHERE channelName LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL. Concatenating with NULL gives NULL, and LIKE NULL matches no row,
    // so null returns an empty list. An empty string gives '%%', which matches every row whose
    // channelName is not NULL.
    if (queryData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryData);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudioInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "audioInfo");
      final int _cursorIndexOfChannelCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCategory");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLanguage");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfChannelLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLogoUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPlayUrl");
      final int _cursorIndexOfMultiCastUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCastUrl");
      final int _cursorIndexOfUnicastDashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastDashUrl");
      final int _cursorIndexOfUnicastHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastHlsUrl");
      final int _cursorIndexOfMultiAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAudio");
      final int _cursorIndexOfProgramList = CursorUtil.getColumnIndexOrThrow(_cursor, "programList");
      final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billingStatus");
      final int _cursorIndexOfLcn = CursorUtil.getColumnIndexOrThrow(_cursor, "lcn");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQuality");
      final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EpgEntity _item;
        final List<AudioInfo> _tmpAudioInfo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAudioInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAudioInfo);
        }
        _tmpAudioInfo = CommonConverters.INSTANCE.toAudioInfoList(_tmp);
        final String _tmpChannelCategory;
        if (_cursor.isNull(_cursorIndexOfChannelCategory)) {
          _tmpChannelCategory = null;
        } else {
          _tmpChannelCategory = _cursor.getString(_cursorIndexOfChannelCategory);
        }
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpChannelLanguage;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannelLanguage = null;
        } else {
          _tmpChannelLanguage = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final int _tmpLanguageId;
        _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
        final String _tmpChannelLogoUrl;
        if (_cursor.isNull(_cursorIndexOfChannelLogoUrl)) {
          _tmpChannelLogoUrl = null;
        } else {
          _tmpChannelLogoUrl = _cursor.getString(_cursorIndexOfChannelLogoUrl);
        }
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpChannelPlayUrl;
        if (_cursor.isNull(_cursorIndexOfChannelPlayUrl)) {
          _tmpChannelPlayUrl = null;
        } else {
          _tmpChannelPlayUrl = _cursor.getString(_cursorIndexOfChannelPlayUrl);
        }
        final String _tmpMultiCastUrl;
        if (_cursor.isNull(_cursorIndexOfMultiCastUrl)) {
          _tmpMultiCastUrl = null;
        } else {
          _tmpMultiCastUrl = _cursor.getString(_cursorIndexOfMultiCastUrl);
        }
        final String _tmpUnicastDashUrl;
        if (_cursor.isNull(_cursorIndexOfUnicastDashUrl)) {
          _tmpUnicastDashUrl = null;
        } else {
          _tmpUnicastDashUrl = _cursor.getString(_cursorIndexOfUnicastDashUrl);
        }
        final String _tmpUnicastHlsUrl;
        if (_cursor.isNull(_cursorIndexOfUnicastHlsUrl)) {
          _tmpUnicastHlsUrl = null;
        } else {
          _tmpUnicastHlsUrl = _cursor.getString(_cursorIndexOfUnicastHlsUrl);
        }
        final boolean _tmpMultiAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMultiAudio);
        _tmpMultiAudio = _tmp_1 != 0;
        final List<Program> _tmpProgramList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProgramList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProgramList);
        }
        _tmpProgramList = CommonConverters.INSTANCE.toProgramList(_tmp_2);
        final String _tmpAudioQuality;
        if (_cursor.isNull(_cursorIndexOfAudioQuality)) {
          _tmpAudioQuality = null;
        } else {
          _tmpAudioQuality = _cursor.getString(_cursorIndexOfAudioQuality);
        }
        final String _tmpBillingStatus;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBillingStatus = null;
        } else {
          _tmpBillingStatus = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpLcn;
        if (_cursor.isNull(_cursorIndexOfLcn)) {
          _tmpLcn = null;
        } else {
          _tmpLcn = _cursor.getString(_cursorIndexOfLcn);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpVideoQuality;
        if (_cursor.isNull(_cursorIndexOfVideoQuality)) {
          _tmpVideoQuality = null;
        } else {
          _tmpVideoQuality = _cursor.getString(_cursorIndexOfVideoQuality);
        }
        _item = new EpgEntity(_tmpAudioInfo,_tmpChannelCategory,_tmpChannelId,_tmpChannelLanguage,_tmpCategoryId,_tmpLanguageId,_tmpChannelLogoUrl,_tmpChannelName,_tmpChannelPlayUrl,_tmpMultiCastUrl,_tmpUnicastDashUrl,_tmpUnicastHlsUrl,_tmpMultiAudio,_tmpProgramList,_tmpAudioQuality,_tmpBillingStatus,_tmpLcn,_tmpPrice,_tmpVideoQuality);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to five rows chosen at random, and fewer if the table has fewer than five rows.
  // Each call orders the table afresh, so two calls can return different rows and in different
  // order.
  @Override
  public List<EpgEntity> getRandom() {
    // ORDER BY RANDOM() gives every row a random key and sorts the whole table before LIMIT cuts
    // it to five, so the cost grows with table size rather than with the five rows kept.
    final String _sql = "SELECT * FROM epgmedia ORDER BY RANDOM() LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudioInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "audioInfo");
      final int _cursorIndexOfChannelCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCategory");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLanguage");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfChannelLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelLogoUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfChannelPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPlayUrl");
      final int _cursorIndexOfMultiCastUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "multiCastUrl");
      final int _cursorIndexOfUnicastDashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastDashUrl");
      final int _cursorIndexOfUnicastHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unicastHlsUrl");
      final int _cursorIndexOfMultiAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "multiAudio");
      final int _cursorIndexOfProgramList = CursorUtil.getColumnIndexOrThrow(_cursor, "programList");
      final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billingStatus");
      final int _cursorIndexOfLcn = CursorUtil.getColumnIndexOrThrow(_cursor, "lcn");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQuality");
      final List<EpgEntity> _result = new ArrayList<EpgEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EpgEntity _item;
        final List<AudioInfo> _tmpAudioInfo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAudioInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAudioInfo);
        }
        _tmpAudioInfo = CommonConverters.INSTANCE.toAudioInfoList(_tmp);
        final String _tmpChannelCategory;
        if (_cursor.isNull(_cursorIndexOfChannelCategory)) {
          _tmpChannelCategory = null;
        } else {
          _tmpChannelCategory = _cursor.getString(_cursorIndexOfChannelCategory);
        }
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpChannelLanguage;
        if (_cursor.isNull(_cursorIndexOfChannelLanguage)) {
          _tmpChannelLanguage = null;
        } else {
          _tmpChannelLanguage = _cursor.getString(_cursorIndexOfChannelLanguage);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final int _tmpLanguageId;
        _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
        final String _tmpChannelLogoUrl;
        if (_cursor.isNull(_cursorIndexOfChannelLogoUrl)) {
          _tmpChannelLogoUrl = null;
        } else {
          _tmpChannelLogoUrl = _cursor.getString(_cursorIndexOfChannelLogoUrl);
        }
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpChannelPlayUrl;
        if (_cursor.isNull(_cursorIndexOfChannelPlayUrl)) {
          _tmpChannelPlayUrl = null;
        } else {
          _tmpChannelPlayUrl = _cursor.getString(_cursorIndexOfChannelPlayUrl);
        }
        final String _tmpMultiCastUrl;
        if (_cursor.isNull(_cursorIndexOfMultiCastUrl)) {
          _tmpMultiCastUrl = null;
        } else {
          _tmpMultiCastUrl = _cursor.getString(_cursorIndexOfMultiCastUrl);
        }
        final String _tmpUnicastDashUrl;
        if (_cursor.isNull(_cursorIndexOfUnicastDashUrl)) {
          _tmpUnicastDashUrl = null;
        } else {
          _tmpUnicastDashUrl = _cursor.getString(_cursorIndexOfUnicastDashUrl);
        }
        final String _tmpUnicastHlsUrl;
        if (_cursor.isNull(_cursorIndexOfUnicastHlsUrl)) {
          _tmpUnicastHlsUrl = null;
        } else {
          _tmpUnicastHlsUrl = _cursor.getString(_cursorIndexOfUnicastHlsUrl);
        }
        final boolean _tmpMultiAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMultiAudio);
        _tmpMultiAudio = _tmp_1 != 0;
        final List<Program> _tmpProgramList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProgramList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProgramList);
        }
        _tmpProgramList = CommonConverters.INSTANCE.toProgramList(_tmp_2);
        final String _tmpAudioQuality;
        if (_cursor.isNull(_cursorIndexOfAudioQuality)) {
          _tmpAudioQuality = null;
        } else {
          _tmpAudioQuality = _cursor.getString(_cursorIndexOfAudioQuality);
        }
        final String _tmpBillingStatus;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBillingStatus = null;
        } else {
          _tmpBillingStatus = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpLcn;
        if (_cursor.isNull(_cursorIndexOfLcn)) {
          _tmpLcn = null;
        } else {
          _tmpLcn = _cursor.getString(_cursorIndexOfLcn);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpVideoQuality;
        if (_cursor.isNull(_cursorIndexOfVideoQuality)) {
          _tmpVideoQuality = null;
        } else {
          _tmpVideoQuality = _cursor.getString(_cursorIndexOfVideoQuality);
        }
        _item = new EpgEntity(_tmpAudioInfo,_tmpChannelCategory,_tmpChannelId,_tmpChannelLanguage,_tmpCategoryId,_tmpLanguageId,_tmpChannelLogoUrl,_tmpChannelName,_tmpChannelPlayUrl,_tmpMultiCastUrl,_tmpUnicastDashUrl,_tmpUnicastHlsUrl,_tmpMultiAudio,_tmpProgramList,_tmpAudioQuality,_tmpBillingStatus,_tmpLcn,_tmpPrice,_tmpVideoQuality);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in epgmedia using SQLite's COUNT(*), without loading any entity or
  // running a converter.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM epgmedia";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch returning 0 is a fallback that
      // only applies if the cursor comes back empty; an empty table takes the first branch and
      // reads 0 from the row.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the result; getInt holds the count for any table with
        // fewer than about 2.1 billion rows.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so the database has no converter instances to supply for this DAO;
  // CommonConverters is reached directly through its INSTANCE field in bind and in every read
  // loop.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
