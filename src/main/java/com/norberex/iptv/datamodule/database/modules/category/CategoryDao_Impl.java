/*
 * Stores and reads category rows in the categorymedia table for a Room database. Writes use one
 * insert-or-replace statement that binds a CategoryEntity, with the channelIds list turned into a
 * single string by CommonConverters and parsed back by the same converter on every read. Inserts
 * and the table-wide delete each run in their own begin, mark-successful and end transaction on
 * the shared RoomDatabase. Single-row and all-row reads return coroutine Flows that watch
 * categorymedia, while count is a one-off blocking query.
 */
package com.norberex.iptv.datamodule.database.modules.category;

import android.database.Cursor;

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

public final class CategoryDao_Impl implements CategoryDao {
    /**
     * Shared by every method, both for transactions and for running queries.
     */
    private final RoomDatabase db;
    /**
     * Built once in the constructor, so insert and insertAll write with the same SQL and the same
     * column bindings.
     */
    private final EntityInsertionAdapter<CategoryEntity> insertionAdapterOfCategoryEntity;
    /**
     * Reused across deleteAll calls, and each call must acquire it and then release it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public CategoryDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a unique key
                // overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `categorymedia` (`categoryId`,`categoryName`,`channelCount`,`channelIds`,`categoryLogoUrl`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
                // Placeholders start at 1 and follow the column order in createQuery above, so
                // changing either means changing both.
                statement.bindLong(1, entity.getCategoryId());
                if (entity.getCategoryName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategoryName());
                }
                statement.bindLong(3, entity.getChannelCount());
                // The whole channel id list goes into one text column, and a null from the
                // converter is stored as SQL NULL.
                String json = CommonConverters.INSTANCE.fromChannelIds(entity.getChannelIds());
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, json);
                }
                if (entity.getCategoryLogoUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCategoryLogoUrl());
                }
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row in the table is removed.
                return "DELETE FROM categorymedia";
            }
        };
    }

    @Override // com.norberex.iptv.datamodule.database.modules.category.CategoryDao
    public void insert(final CategoryEntity category) {
        // Rejects the call when the thread is in a suspending transaction, which this blocking
        // call cannot join.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfCategoryEntity.insert(category);
            // Without this mark, endTransaction rolls the insert back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.norberex.iptv.datamodule.database.modules.category.CategoryDao
    public void insertAll(final List<CategoryEntity> categories) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The whole list is written in one transaction, so if one row fails, every row in the
            // call is rolled back.
            this.insertionAdapterOfCategoryEntity.insert(categories);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.norberex.iptv.datamodule.database.modules.category.CategoryDao
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the finally block, so the shared
        // statement goes back even when the delete throws.
        SupportSQLiteStatement stmt = this.preparedStmtOfDeleteAll.acquire();
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override // com.norberex.iptv.datamodule.database.modules.category.CategoryDao
    public Flow<CategoryEntity> get(int categoryId) {
        // Bound once per call to get, and the same bound query runs each time the flow queries
        // again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM categorymedia WHERE categoryId = ? LIMIT 1", 1);
        _statement.bindLong(1, categoryId);
        // The table-name array tells Room which table to watch, so the flow emits a fresh result
        // after categorymedia changes.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"categorymedia"}, new Callable<CategoryEntity>() {
            @Override
            public CategoryEntity call() throws Exception {
                CategoryEntity _result = null;
                Cursor _cursor = DBUtil.query(CategoryDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    int _cursorIndexOfChannelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCount");
                    int _cursorIndexOfChannelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIds");
                    int _cursorIndexOfCategoryLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLogoUrl");
                    // If no row matches, _result stays null and the flow emits null. LIMIT 1 means
                    // at most one row is read.
                    if (_cursor.moveToFirst()) {
                        int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                        int _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
                        // A NULL channelIds column reaches toChannelIds as null, so that converter
                        // decides what a missing list becomes.
                        _result = new CategoryEntity(_tmpCategoryId, _tmpCategoryName, _tmpChannelCount, CommonConverters.INSTANCE.toChannelIds(_cursor.isNull(_cursorIndexOfChannelIds) ? null : _cursor.getString(_cursorIndexOfChannelIds)), _cursor.isNull(_cursorIndexOfCategoryLogoUrl) ? null : _cursor.getString(_cursorIndexOfCategoryLogoUrl));
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each run, but the statement is kept for later
                    // runs.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when this callable is finalized, because the flow
                // may run the query again at any time until then.
                _statement.release();
            }
        });
    }

    @Override // com.norberex.iptv.datamodule.database.modules.category.CategoryDao
    public Flow<List<CategoryEntity>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM categorymedia", 0);
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"categorymedia"}, new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(CategoryDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    int _cursorIndexOfChannelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCount");
                    int _cursorIndexOfChannelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIds");
                    int _cursorIndexOfCategoryLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLogoUrl");
                    // The list is sized from the row count. An empty table gives an empty list,
                    // not null.
                    List<CategoryEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                        int _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
                        _result.add(new CategoryEntity(_tmpCategoryId, _tmpCategoryName, _tmpChannelCount, CommonConverters.INSTANCE.toChannelIds(_cursor.isNull(_cursorIndexOfChannelIds) ? null : _cursor.getString(_cursorIndexOfChannelIds)), _cursor.isNull(_cursorIndexOfCategoryLogoUrl) ? null : _cursor.getString(_cursorIndexOfCategoryLogoUrl)));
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

    @Override // com.norberex.iptv.datamodule.database.modules.category.CategoryDao
    public int count() {
        int _result;
        // Unlike the readers above, this runs once, on the caller's thread.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM categorymedia", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // COUNT(*) returns one row even for an empty table, so the else branch only guards a
            // cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right away, because this statement is used only once.
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No converter classes are reported, since CommonConverters is called directly through its
        // INSTANCE.
        return Collections.emptyList();
    }
}
