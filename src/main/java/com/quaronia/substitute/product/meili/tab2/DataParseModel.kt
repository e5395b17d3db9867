package com.quaronia.substitute.product.meili.tab2

/** The emoji store's name of the emoji data model. */
typealias DataParseModel = com.quaronia.substitute.product.meili.tab3.DataParseModel
