package com.rensalia.wayouji.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.client.NotInitializedExecption
import cn.wildfirechat.remote.ChatManager

/**
 * Whether the IM client is ready: true once ChatKit.init has set it up.
 */
class IMServiceStatusViewModel : ViewModel() {
    private val imServiceStatusLiveData = MutableLiveData<Boolean>()

    fun imServiceStatusLiveData(): LiveData<Boolean> {
        imServiceStatusLiveData.value = try {
            ChatManager.Instance()
            true
        } catch (e: NotInitializedExecption) {
            false
        }
        return imServiceStatusLiveData
    }
}
