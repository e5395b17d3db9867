package unnamed

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.quaronia.finevideo.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File

/**
 * Shares a finished picture: to one platform through the Umeng share SDK (when the platform's app is
 * installed), or to any app through the system's share sheet, the file given as a content URI of the
 * app's file provider.
 */
object ShareHelper {

    fun shareToPlatform(context: Activity, shareApi: UMShareAPI, platform: SHARE_MEDIA, file: File) {
        if (!shareApi.isInstall(context, platform)) {
            ToastUtils2.show(R.string.h15_app_not_installed, context)
            return
        }
        ShareAction(context).setPlatform(platform).withMedia(UMImage(context, file)).share()
    }

    /** The system share sheet for the file, with text as the message. */
    fun shareFile(activity: Activity, path: String, text: String) =
        activity.startActivity(Intent.createChooser(send(activity, path).putExtra(Intent.EXTRA_TEXT, text), null))

    /** The system share sheet for the file under the title, with subject as the message's subject. */
    fun shareFileWithTitle(activity: Activity, path: String, title: String, subject: String) =
        activity.startActivity(Intent.createChooser(send(activity, path).putExtra(Intent.EXTRA_SUBJECT, subject), title))

    private fun send(activity: Activity, path: String): Intent = Intent(Intent.ACTION_SEND)
        .setType(if (path.endsWith(".gif")) "image/gif" else "image/*")
        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path)))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}
