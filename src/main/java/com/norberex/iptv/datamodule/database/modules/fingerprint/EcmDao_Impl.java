/*
 * Reads and writes rows of the ecm table, where each row holds a channel_id, display_type,
 * fingerprint_type, id and a fingerprint config stored as text through CommonConverters. insert,
 * insertAll and delete each run blocking inside their own database transaction. getAll returns a
 * Flow that re-runs its query whenever the ecm table changes, while getEcmChannelById is a one-off
 * blocking lookup. The insertion adapter and the delete statement are built once in the
 * constructor and reused by every call.
 */
package com.norberex.iptv.datamodule.database.modules.fingerprint;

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
public final class EcmDao_Impl implements EcmDao {
  private final RoomDatabase __db;

  // Binds one EcmEntity into the INSERT OR REPLACE statement; the column order in createQuery must
  // match bind indices 1 to 5.
  private final EntityInsertionAdapter<EcmEntity> __insertionAdapterOfEcmEntity;

  // A single compiled DELETE by channel_id, borrowed with acquire and handed back with release
  // around each delete call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public EcmDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEcmEntity = new EntityInsertionAdapter<EcmEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing key or unique constraint replaces
        // the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `ecm` (`channel_id`,`display_type`,`fingerprint_config`,`fingerprint_type`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EcmEntity entity) {
        statement.bindLong(1, entity.getChannel_id());
        statement.bindLong(2, entity.getDisplay_type());
        // The config object is stored as a string, and a null from the converter is written as SQL
        // NULL, because bindString is only given a non-null value.
        final String _tmp = CommonConverters.INSTANCE.fromFingerprintConfig(entity.getFingerprint_config());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getFingerprint_type());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ecm WHERE channel_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EcmEntity media) {
    // Throws if the current thread is inside a suspending transaction, since this method opens its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEcmEntity.insert(media);
      // Success is marked only after the insert, so an exception skips this line and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<EcmEntity> mediaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any element rolls back the whole list; an
      // empty list writes nothing and still commits.
      __insertionAdapterOfEcmEntity.insert(mediaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int channelIds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts; every row whose channel_id equals this value is
    // deleted, and no match is not an error.
    _stmt.bindLong(_argIndex, channelIds);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next delete call can reuse the same compiled
      // statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  @NonNull
  public Flow<List<EcmEntity>> getAll() {
    final String _sql = "SELECT * FROM ecm";
    // Acquired once here and reused by every re-run of the Callable below, so it stays held until
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ecm"}, new Callable<List<EcmEntity>>() {
      @Override
      @NonNull
      public List<EcmEntity> call() throws Exception {
        // Runs on first collection and again after each invalidation of ecm, rebuilding the whole
        // list each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, so the SELECT * column order does not matter; a missing
          // column throws instead of reading the wrong slot.
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
          final int _cursorIndexOfFingerprintConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprint_config");
          final int _cursorIndexOfFingerprintType = CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprint_type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<EcmEntity> _result = new ArrayList<EcmEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EcmEntity _item;
            final int _tmpChannel_id;
            _tmpChannel_id = _cursor.getInt(_cursorIndexOfChannelId);
            final int _tmpDisplay_type;
            _tmpDisplay_type = _cursor.getInt(_cursorIndexOfDisplayType);
            final EcmEntity.FingerprintConfig _tmpFingerprint_config;
            final String _tmp;
            // A NULL column reaches the converter as null; what that becomes is decided in
            // CommonConverters.
            if (_cursor.isNull(_cursorIndexOfFingerprintConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFingerprintConfig);
            }
            _tmpFingerprint_config = CommonConverters.INSTANCE.toFingerprintConfig(_tmp);
            final int _tmpFingerprint_type;
            _tmpFingerprint_type = _cursor.getInt(_cursorIndexOfFingerprintType);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new EcmEntity(_tmpChannel_id,_tmpDisplay_type,_tmpFingerprint_config,_tmpFingerprint_type,_tmpId);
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
  @Nullable
  public EcmEntity getEcmChannelById(final int channelIds) {
    final String _sql = "SELECT * FROM ecm WHERE channel_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelIds);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final int _cursorIndexOfFingerprintConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprint_config");
      final int _cursorIndexOfFingerprintType = CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprint_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EcmEntity _result;
      // Only the first matching row is mapped; if several rows share this channel_id the rest are
      // ignored, and no match returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpChannel_id;
        _tmpChannel_id = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpDisplay_type;
        _tmpDisplay_type = _cursor.getInt(_cursorIndexOfDisplayType);
        final EcmEntity.FingerprintConfig _tmpFingerprint_config;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFingerprintConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFingerprintConfig);
        }
        _tmpFingerprint_config = CommonConverters.INSTANCE.toFingerprintConfig(_tmp);
        final int _tmpFingerprint_type;
        _tmpFingerprint_type = _cursor.getInt(_cursorIndexOfFingerprintType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new EcmEntity(_tmpChannel_id,_tmpDisplay_type,_tmpFingerprint_config,_tmpFingerprint_type,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Each call acquires its own pooled query, so it is released here once the cursor is closed.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the conversions above call CommonConverters.INSTANCE directly.
    return Collections.emptyList();
  }
}
