/*
 * Reads the tab list for the image-matting screen from a bundled JSON asset, parses it with Gson
 * and posts it to an UnPeekLiveData. Observers read it only through the protected view that
 * getTabItems returns, and they see no value until loadTabItems has run.
 */
package com.obteza.camera.substitute.main

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obteza.camera.substitute.imagematting.bean.ObteZaImageMattingTabItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.io.IOException
import java.io.InputStreamReader

class ObteZaMainVM : ViewModel() {

    /**
     * Kept private and mutable so that only this view model can post values.
     */
    private val tabItems = UnPeekLiveData<List<ObteZaImageMattingTabItem>>()

    @Suppress("UNCHECKED_CAST")
    fun loadTabItems(context: Context) {
        val jsonReader = openAssetReader(context, "obteza_image_matting_tab_data.json")
        val gson = Gson()
        // The TypeToken subclass keeps the generic List type at runtime, so Gson builds a list of
        // tab items rather than raw maps.
        val list = try {
            gson.fromJson<Any>(jsonReader, TabItemListToken().type) as List<ObteZaImageMattingTabItem>
        } finally {
            jsonReader?.close()
        }
        // postValue lets this load run off the main thread.
        tabItems.postValue(list)
    }

    private fun openAssetReader(context: Context, fileName: String) : InputStreamReader? {
        return try {
            InputStreamReader(context.resources.assets.open(fileName))
        } catch (ex: IOException){
            ex.printStackTrace()
            null
        }
    }

    fun getTabItems(): ProtectedUnPeekLiveData<List<ObteZaImageMattingTabItem>> = tabItems

    class TabItemListToken : TypeToken<List<ObteZaImageMattingTabItem>>()
}
