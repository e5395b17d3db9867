package com.quaronia.finevideo.module.user.vip.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.R

/** Asks the user to accept the payment and auto-renewal agreements before an auto-renewing plan is bought. */
object PaymentComplianceTipsDialog {
    fun show(fragment: Fragment, onAgree: () -> Unit): AlertDialog =
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.payment_compliance_title)
            .setMessage(fragment.getString(R.string.payment_compliance_message, fragment.getString(R.string.app_name)))
            .setPositiveButton(R.string.payment_compliance_agree) { _, _ -> onAgree() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
}
