package com.quaronia.finevideo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.PhoneSignIn
import com.quaronia.finevideo.http.bean.LoginResponse
import unnamed.AppSettings

/**
 * The phone sign-in and phone binding of BindPhoneActivity: asks the sign-in service for an SMS code, then signs in
 * with phone and code (the user is kept by AppSettings) or binds the phone to the signed-in account. Errors come back
 * as messages: codeMessage for the code request, phoneMessage for sign-in and binding.
 */
class LoginVM : ViewModel() {
    var isBindPhone = false
    var pageTitle = ""
    var buttonText = ""

    val phoneMessage = MutableLiveData<String>()
    val codeMessage = MutableLiveData<String>()
    val bindSuccess = MutableLiveData<String>()
    val loginResponse = MutableLiveData<LoginResponse>()

    fun pageId(): String = pageTitle
    fun pageName(): String = buttonText

    fun sendCode(phone: String) = PhoneSignIn.service.sendCode(phone) { error -> codeMessage.value = error ?: "" }

    fun loginByPhone(phone: String, code: String) = PhoneSignIn.service.login(phone, code) { user, error ->
        if (user != null) {
            AppSettings.saveLogin(user)
            loginResponse.value = user
        } else {
            phoneMessage.value = error ?: ""
        }
    }

    fun bindPhone(phone: String, code: String) = PhoneSignIn.service.bind(AppSettings.getToken(), phone, code) { error ->
        if (error == null) bindSuccess.value = "绑定成功" else phoneMessage.value = error
    }
}
