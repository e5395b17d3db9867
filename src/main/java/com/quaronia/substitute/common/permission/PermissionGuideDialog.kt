package com.quaronia.substitute.common.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.quaronia.substitute.R

/**
 * Tells why the app needs permissions it lacks and leads to the system page that grants them: the
 * modify-system-settings page for WRITE_SETTINGS, the app's details page for the others.
 */
object PermissionGuideDialog {
    fun show(activity: FragmentActivity, permissionsList: List<String>, desc: String) {
        AlertDialog.Builder(activity)
            .setMessage(desc)
            .setNegativeButton(R.string.permission_guide_cancel, null)
            .setPositiveButton(R.string.permission_guide_go) { _, _ ->
                val action = if (Manifest.permission.WRITE_SETTINGS in permissionsList) {
                    Settings.ACTION_MANAGE_WRITE_SETTINGS
                } else {
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                }
                activity.startActivity(Intent(action, Uri.parse("package:" + activity.packageName)))
            }
            .show()
    }
}
