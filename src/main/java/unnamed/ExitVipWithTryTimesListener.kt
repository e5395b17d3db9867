package unnamed

/** The choices of the retention popup that offers membership or a limited number of ad unlocks. */
interface ExitVipWithTryTimesListener {
    fun onOpenVip()
    fun onWatchAd()
    fun onClose()
    fun onDismiss()
}
