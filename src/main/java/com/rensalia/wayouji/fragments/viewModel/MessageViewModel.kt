/*
 * Holds observable state for a fragment screen: the selected Servo and Game, sort and state codes,
 * and a search string, each as MutableLiveData.
 */
package com.rensalia.wayouji.fragments.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rensalia.wayouji.bean.Game
import com.rensalia.wayouji.bean.Servo

class MessageViewModel : ViewModel() {
    val messageLiveData = MutableLiveData<Servo>()
    var sortLiveData = MutableLiveData<Int>()
    val gameLiveData = MutableLiveData<Game>()
    val stateLiveData = MutableLiveData<Int>()
    val searStr = MutableLiveData<String>()
}
