package com.quaronia.finevideo.mvp.model.bean

/** The content server's reply to the product detail request; the completed screens read nothing from it yet. */
class ProductDetailResponse
