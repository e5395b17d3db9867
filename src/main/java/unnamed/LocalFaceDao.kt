package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/** The local-face store's queries; LocalFaceDaoImpl runs them. */
@Dao
interface LocalFaceDao {
    @Insert
    fun insert(localFace: LocalFace)

    @Update
    fun update(localFace: LocalFace)

    @Delete
    fun delete(localFace: LocalFace)

    @Delete
    fun deleteAll(localFaceList: List<LocalFace>)

    /** The five newest faces, again on every change of the table. */
    @Query("SELECT * FROM LocalFace ORDER BY createTime DESC LIMIT 5")
    fun observeRecent(): Flow<List<LocalFace>>

    @Query("SELECT * FROM LocalFace ORDER BY createTime DESC")
    fun getAll(): List<LocalFace>

    @Query("SELECT COUNT(*) FROM LocalFace")
    fun count(): Int
}
