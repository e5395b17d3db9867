/*
 * Builds the database behind LocalFaceDatabase from an open helper. The first creation of the file
 * makes the single LocalFace table. Every open keeps the connection and starts change tracking on
 * that one table. clearAllTables must run off the main thread and empties the table in a
 * transaction, and localFaceDao shares a single DAO between all callers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The implementation Room.databaseBuilder looks up for LocalFaceDatabase (Room's compiler would write it): it creates
 * the LocalFace table, starts Room's invalidation tracking on open (which re-runs LocalFaceDao.observeRecent), and
 * hands out one LocalFaceDaoImpl.
 */
public final class LocalFaceDatabase_Impl extends LocalFaceDatabase {
  private volatile LocalFaceDao _localFaceDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The 1 is the schema version the helper compares with the file on disk, matching the version
    // in @Database.
    final SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalFace` (`faceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`filePath` TEXT, `createTime` INTEGER NOT NULL)");
      }

      @Override
      public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The connection is stored for RoomDatabase before tracking is set up on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    };
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build());
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "LocalFace");
  }

  @Override
  public void clearAllTables() {
    assertNotMainThread();
    final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in finally always closes the transaction; if the delete throws,
      // setTransactionSuccessful is skipped and the delete is rolled back.
      beginTransaction();
      db.execSQL("DELETE FROM `LocalFace`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public LocalFaceDao localFaceDao() {
    // The volatile field lets this first check skip the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_localFaceDao == null) {
      synchronized (this) {
        if (_localFaceDao == null) {
          _localFaceDao = new LocalFaceDaoImpl(this);
        }
      }
    }
    return _localFaceDao;
  }
}
