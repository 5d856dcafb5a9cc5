/*
 * Reads and writes rows of the languagemedia table, where each row holds a language id, name,
 * code, a channel count and a list of channel ids stored as text through CommonConverters. insert
 * and insertAll replace conflicting rows inside one transaction, and deleteAll empties the table
 * through a reused compiled statement. get and getAll return Flows that re-query whenever
 * languagemedia changes, while count is a blocking one-off query. Both Flow readers map cursor
 * rows to LanguageEntity the same way, so a column change must be made in both and in the
 * insertion binding.
 */
package com.norberex.iptv.datamodule.database.modules.language;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norberex.iptv.datamodule.database.utils.CommonConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
  private final RoomDatabase __db;

  // Binds LanguageEntity fields to indices 1 to 5 in the same order as the column list in
  // createQuery.
  private final EntityInsertionAdapter<LanguageEntity> __insertionAdapterOfLanguageEntity;

  // Compiled once and shared; deleteAll borrows it and gives it back in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LanguageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageEntity = new EntityInsertionAdapter<LanguageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `languagemedia` (`channelCount`,`channelIds`,`languageId`,`languageName`,`languageCode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanguageEntity entity) {
        statement.bindLong(1, entity.getChannelCount());
        // channelIds is a List<Integer> written as a single string column; a null result from the
        // converter becomes SQL NULL.
        final String _tmp = CommonConverters.INSTANCE.fromChannelIds(entity.getChannelIds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getLanguageId());
        // languageName and languageCode may be null, and bindString is only called with a non-null
        // value.
        if (entity.getLanguageName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLanguageName());
        }
        if (entity.getLanguageCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguageCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM languagemedia";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LanguageEntity languageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, an entity that collides with an existing key or unique constraint
      // overwrites that row instead of throwing.
      __insertionAdapterOfLanguageEntity.insert(languageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LanguageEntity> languageList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any element leaves the table
      // unchanged.
      __insertionAdapterOfLanguageEntity.insert(languageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind; the statement removes every row, and running it on an empty table simply
    // deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned after endTransaction so a later deleteAll can reuse the same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  @NonNull
  public Flow<LanguageEntity> get(final int id) {
    // LIMIT 1 caps the result at one row even when several rows share a languageId.
    final String _sql = "SELECT * FROM languagemedia WHERE languageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once at call time, so the Flow keeps querying this id for its whole life; another id
    // needs another get call.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"languagemedia"}, new Callable<LanguageEntity>() {
      @Override
      @Nullable
      public LanguageEntity call() throws Exception {
        // Re-run on first collection and after each change to languagemedia, so the Flow re-emits,
        // including null while no row has this id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCount");
          final int _cursorIndexOfChannelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIds");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final LanguageEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpChannelCount;
            _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
            final List<Integer> _tmpChannelIds;
            final String _tmp;
            // NULL in channelIds is passed on as null, leaving CommonConverters to decide what
            // list, if any, it becomes.
            if (_cursor.isNull(_cursorIndexOfChannelIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChannelIds);
            }
            _tmpChannelIds = CommonConverters.INSTANCE.toChannelIds(_tmp);
            final int _tmpLanguageId;
            _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
            final String _tmpLanguageName;
            if (_cursor.isNull(_cursorIndexOfLanguageName)) {
              _tmpLanguageName = null;
            } else {
              _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            _result = new LanguageEntity(_tmpChannelCount,_tmpChannelIds,_tmpLanguageId,_tmpLanguageName,_tmpLanguageCode);
          } else {
            // A missing row yields null rather than an exception, which is why call is marked
            // Nullable.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run binds against the same pooled query, so it is held for as long as the
        // Callable lives and freed only when the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public Flow<List<LanguageEntity>> getAll() {
    final String _sql = "SELECT * FROM languagemedia";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"languagemedia"}, new Callable<List<LanguageEntity>>() {
      @Override
      @NonNull
      public List<LanguageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCount");
          final int _cursorIndexOfChannelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIds");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LanguageEntity _item;
            final int _tmpChannelCount;
            _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
            final List<Integer> _tmpChannelIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChannelIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChannelIds);
            }
            _tmpChannelIds = CommonConverters.INSTANCE.toChannelIds(_tmp);
            final int _tmpLanguageId;
            _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
            final String _tmpLanguageName;
            if (_cursor.isNull(_cursorIndexOfLanguageName)) {
              _tmpLanguageName = null;
            } else {
              _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            // Constructor arguments follow the column order: count, ids, id, name, code.
            _item = new LanguageEntity(_tmpChannelCount,_tmpChannelIds,_tmpLanguageId,_tmpLanguageName,_tmpLanguageCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int count() {
    // COUNT(*) returns one row even on an empty table, so the 0 fallback below only covers a
    // cursor with no rows.
    final String _sql = "SELECT COUNT(*) FROM languagemedia";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so it fails fast if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Each call acquires its own pooled query, so it is released here after the cursor closes.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because this class calls the converters through CommonConverters.INSTANCE directly.
    return Collections.emptyList();
  }
}
