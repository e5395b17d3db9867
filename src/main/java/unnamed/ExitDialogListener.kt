package unnamed

/** The choices of the retention popup shown when the user leaves a finished result. */
interface ExitDialogListener {
    fun onOpenVip()
    fun onGiveUp()
    fun onDismiss()
}
