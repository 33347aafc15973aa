/*
 * Supplies the language choices for a selection screen and forwards a language update to
 * LanguageRepository. getListOfLang builds three fixed entries from local string and drawable
 * resources on the IO dispatcher, reporting loading and then success or error as Resource values.
 * updateLanguage delegates to the repository that init creates from the constructor Context.
 */
package com.syrizo.agristack.data.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.LanguageModel
import com.syrizo.agristack.data.apimodel.UpdateLanguageReqModel
import com.syrizo.agristack.data.repository.LanguageRepository
import com.syrizo.agristack.utils.Resource
import kotlinx.coroutines.Dispatchers

class LanguageSelectionViewModel(
    private val languageRepository: LanguageRepository,
    var context: Context
) : ViewModel() {

    val repository: LanguageRepository
    /**
     * getListOfLang emits this list itself, so each call clears and refills this one shared
     * instance instead of making a new list.
     */
    val lang_list = ArrayList<LanguageModel>()

    init {
        repository = LanguageRepository(context)
    }

    /**
     * Resources come from the context argument, not the constructor property. The block starts
     * when the LiveData gets an active observer and is cancelled if no observer stays active for
     * 5000 ms.
     */
    fun getListOfLang(context: Context): LiveData<Resource<ArrayList<LanguageModel>>> {

        return liveData(Dispatchers.IO, timeoutInMs = 5000L) {
            emit(Resource.loading(data = null))

            try {
                // Clearing first keeps repeated calls from piling up entries, so the list always
                // ends with exactly the three entries, in the order added below.
                lang_list.clear()
                var model = LanguageModel()
                model.languageName = context.resources.getString(R.string.odisa)
                model.lang_image = R.drawable.ic_odia
                lang_list.add(model)

                model = LanguageModel()
                model.languageName = context.resources.getString(R.string.english)
                model.lang_image = R.drawable.ic_english
                lang_list.add(model)

                model = LanguageModel()
                model.languageName = context.resources.getString(R.string.hindi)
                model.lang_image = R.drawable.ic_hindi
                lang_list.add(model)

                emit(Resource.success(data = lang_list))
            } catch (exception: java.lang.Exception) {
                // A null exception message falls back to the fixed text, so the error Resource
                // always carries a message.
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }

        }
    }

    fun updateLanguage(updateLanguageReqModel: UpdateLanguageReqModel): LiveData<String> {
        return repository.updateLanguage(updateLanguageReqModel)
    }





}
