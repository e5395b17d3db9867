/*
 * Stores and reads LocalFace rows (faceId, filePath, createTime) through Room. The constructor
 * builds one insertion adapter, one deletion adapter and one update adapter over the same
 * database. Each write method runs its adapter inside its own transaction and commits only if the
 * adapter returns without throwing. Reads map cursor columns by name into new LocalFace objects,
 * newest createTime first. observeRecent wraps this mapping in a Flow that Room re-runs when the
 * LocalFace table changes, while getAll and count each run once on the calling thread.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

public final class LocalFaceDaoImpl implements LocalFaceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalFace> __insertionAdapterOfLocalFace;

  private final EntityDeletionOrUpdateAdapter<LocalFace> __deletionAdapterOfLocalFace;

  private final EntityDeletionOrUpdateAdapter<LocalFace> __updateAdapterOfLocalFace;

  public LocalFaceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalFace = new EntityInsertionAdapter<LocalFace>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds a faceId of 0 as NULL rather than 0. OR ABORT makes a constraint
        // conflict fail the statement, and the insert is then rolled back.
        return "INSERT OR ABORT INTO `LocalFace` (`faceId`,`filePath`,`createTime`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFace value) {
        stmt.bindLong(1, value.getFaceId());
        // A null filePath is bound as SQL NULL, so bindString is never given null.
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        stmt.bindLong(3, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfLocalFace = new EntityDeletionOrUpdateAdapter<LocalFace>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalFace` WHERE `faceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFace value) {
        stmt.bindLong(1, value.getFaceId());
      }
    };
    this.__updateAdapterOfLocalFace = new EntityDeletionOrUpdateAdapter<LocalFace>(__db) {
      @Override
      public String createQuery() {
        // faceId is bound twice from the same object: slot 1 rewrites the key and slot 4 selects
        // the row, so the key itself stays the same.
        return "UPDATE OR ABORT `LocalFace` SET `faceId` = ?,`filePath` = ?,`createTime` = ? WHERE `faceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalFace value) {
        stmt.bindLong(1, value.getFaceId());
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        stmt.bindLong(3, value.getCreateTime());
        stmt.bindLong(4, value.getFaceId());
      }
    };
  }

  @Override
  public void insert(final LocalFace localFace) {
    // Room's check that this blocking write is not made from inside a suspending transaction; it
    // runs before the transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalFace.insert(localFace);
      // The transaction is marked successful only after the adapter returns. If the adapter
      // throws, endTransaction in finally runs without this mark and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalFace localFace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalFace.handle(localFace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalFace localFace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalFace.handle(localFace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<LocalFace> localFaceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so a failure partway through removes none of the
      // rows; an empty list commits without deleting anything.
      __deletionAdapterOfLocalFace.handleMultiple(localFaceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<LocalFace>> observeRecent() {
    // Returns only the five rows with the largest createTime, newest first.
    final String _sql = "SELECT * FROM LocalFace ORDER BY createTime DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the table array tells Room which
    // table changes re-run the Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"LocalFace"}, new Callable<List<LocalFace>>() {
      @Override
      public List<LocalFace> call() throws Exception {
        // Each re-run opens a fresh cursor on the same statement and closes it in finally, while
        // the statement itself has to survive between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // Columns are looked up by name on each run, so their order in SELECT * doesn't matter,
          // and a missing column throws.
          final List<LocalFace> _result = new ArrayList<LocalFace>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalFace _item;
            final long _tmpFaceId;
            _tmpFaceId = _cursor.getLong(_cursorIndexOfFaceId);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item = new LocalFace(_tmpFaceId,_tmpFilePath,_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is finalized, because the Flow can call
        // it many times.
        _statement.release();
      }
    });
  }

  @Override
  public List<LocalFace> getAll() {
    final String _sql = "SELECT * FROM LocalFace ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<LocalFace> _result = new ArrayList<LocalFace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalFace _item;
        final long _tmpFaceId;
        _tmpFaceId = _cursor.getLong(_cursorIndexOfFaceId);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item = new LocalFace(_tmpFaceId,_tmpFilePath,_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in observeRecent, the statement is released here because this query runs exactly
      // once.
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM LocalFace";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table; the else branch returns 0 if the cursor
      // still has no row.
      if (_cursor.moveToFirst()) {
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

  public static List<Class<?>> getDaoDependencies() {
    return Collections.emptyList();
  }
}
