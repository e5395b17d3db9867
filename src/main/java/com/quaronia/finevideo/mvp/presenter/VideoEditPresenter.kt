package com.quaronia.finevideo.mvp.presenter

/** The editor names its presenter both ways; one class. */
typealias VideoEditPresenter = VideoEditPresenterNew
