/*
 * Captures the generic list type so Gson can deserialize the materials JSON into typed items.
 */
package com.obteza.camera.substitute.imagematting

import com.obteza.camera.substitute.imagematting.bean.ObteZaImageMattingListDataItem
import com.google.gson.reflect.TypeToken

class MaterialListTypeToken: TypeToken<List<ObteZaImageMattingListDataItem>>()
