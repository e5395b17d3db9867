package com.quaronia.finevideo.module.splash

/** Where the splash leads once the start's config is settled: the new-user guide, the VIP page, or the home page. */
enum class SplashPath {
    TO_NEW_USER_GUIDE,
    TO_VIP_ACTIVITY,
    TO_MAIN
}
