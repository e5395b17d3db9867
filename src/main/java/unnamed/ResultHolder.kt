package unnamed

/** What a paywall sheet tells its caller when it goes: the purchase ended it (isCancelled) or the trial was granted. */
class ResultHolder {
    var isCancelled = false
    var isTrialUsed = false
}
