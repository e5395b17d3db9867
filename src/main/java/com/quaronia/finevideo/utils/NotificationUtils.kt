package com.quaronia.finevideo.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Posts the app's notifications and tells whether the user lets the app show them. */
class NotificationUtils(private val context: Context) {

    /** Shows a notification with this title on the channel [id], made with [importance] if it is new. */
    fun send(id: String, title: String, importance: Int) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(id, title, importance))
        }
        manager.notify(id.hashCode(), NotificationCompat.Builder(context, id)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setAutoCancel(true)
            .build())
    }

    companion object {
        fun isNotificationEnabled(context: Context): Boolean =
            NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
