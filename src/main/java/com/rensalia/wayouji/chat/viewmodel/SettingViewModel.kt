package com.rensalia.wayouji.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.remote.ChatManager
import com.rensalia.wayouji.chat.common.publish

/**
 * The user's IM settings; settingUpdatedLiveData changes after each setting written here.
 */
class SettingViewModel : ViewModel() {
    private val settingUpdatedLiveData = MutableLiveData<Any>()

    fun settingUpdatedLiveData(): MutableLiveData<Any> = settingUpdatedLiveData

    fun setUserSetting(scope: Int, key: String, value: String) {
        ChatManager.Instance().setUserSetting(scope, key, value)
        settingUpdatedLiveData.publish(Any())
    }
}
