package unnamed

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** The app's Room database of picked face photos (file local_face.db); LocalFaceDatabase_Impl builds it. */
@Database(entities = [LocalFace::class], version = 1, exportSchema = false)
abstract class LocalFaceDatabase : RoomDatabase() {
    abstract fun localFaceDao(): LocalFaceDao

    companion object {
        private var instance: LocalFaceDatabase? = null
        private var owner: Context? = null

        /** The one database of this application. */
        @Synchronized
        fun get(context: Context): LocalFaceDatabase {
            val app = context.applicationContext
            if (instance == null || owner !== app) {
                instance = Room.databaseBuilder(app, LocalFaceDatabase::class.java, "local_face.db").build()
                owner = app
            }
            return instance!!
        }
    }
}
