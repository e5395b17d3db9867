package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A face photo the user picked for face swap, kept in the local-face store (LocalFaceDatabase). */
@Entity
data class LocalFace(
    @PrimaryKey(autoGenerate = true) val faceId: Long,
    val filePath: String?,
    val createTime: Long
)
