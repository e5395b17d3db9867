package com.quaronia.substitute.product.high

/** The matting editor's name of the emoji data model, whose view capture it uses. */
typealias DataParseModel = com.quaronia.substitute.product.meili.tab3.DataParseModel
