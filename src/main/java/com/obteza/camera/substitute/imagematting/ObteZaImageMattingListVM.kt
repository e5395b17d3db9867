/*
 * Loads the materials for one class from a bundled JSON asset and publishes them through a
 * LiveData that the list fragment observes. The work runs in viewModelScope, so it is cancelled
 * when the view model is cleared. postValue is used because the block may run off the main thread.
 */
package com.obteza.camera.substitute.imagematting

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obteza.camera.substitute.imagematting.bean.ObteZaImageMattingListDataItem
import com.obteza.camera.substitute.imagematting.bean.ObteZaImageMattingMaterial
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ObteZaImageMattingListVM: ViewModel() {
    val materials = MutableLiveData<List<ObteZaImageMattingMaterial>>()

    fun loadClassMaterials(context: Context, id: String): Job = viewModelScope.launch(Dispatchers.IO) {
        val inputStreamReader = try {
            context.resources.assets.open("obteza_image_matting_list_data.json")
                .let { InputStreamReader(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // An id that matches no item's cid (as a string) posts an empty list.
        inputStreamReader.use { materials.postValue(
            Gson().fromJson<List<ObteZaImageMattingListDataItem>>(
                inputStreamReader,
                MaterialListTypeToken().type
            ).firstOrNull { it.cid.toString() == id }?.materialList ?: emptyList()
        ) }
    }

}
