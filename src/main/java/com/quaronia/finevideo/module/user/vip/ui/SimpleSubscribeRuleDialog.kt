/*
 * Builds and shows an alert with only an OK button from the plan's agreement; the dialog it
 * returns is already showing.
 */
package com.quaronia.finevideo.module.user.vip.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem

/** Shows the rules of the selected subscription plan. */
object SimpleSubscribeRuleDialog {
    /**
     * A null rules object or a null title falls back to the stock title string; a null content
     * leaves the message blank.
     */
    fun show(fragment: Fragment, rules: VIPSubscribePlanItem.AgreementDto?): AlertDialog =
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(rules?.title ?: fragment.getString(R.string.subscribe_rule_title))
            .setMessage(rules?.content ?: "")
            .setPositiveButton(android.R.string.ok, null)
            .show()
}
