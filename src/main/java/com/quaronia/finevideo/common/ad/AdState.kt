package com.quaronia.finevideo.common.ad

/** Where an ad of a screen stands, from building its worker to its end. */
enum class AdState { PREPARING, INITIALIZED, LOADING, LOADED, LOAD_FAILED, SHOW_FAILED, SHOWED, CLOSED, VIDEO_FINISHED, DESTROYED }
