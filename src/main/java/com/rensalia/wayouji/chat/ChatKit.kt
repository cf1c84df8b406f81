/*
 * Sets up the app's chat layer once at startup: init starts the Wildfire chat client, the moment
 * client if its class can be loaded, the emoji kit with a Glide image loader, and an
 * application-wide ViewModel store. The same object is registered as the chat client's receive and
 * recall listener, so incoming message batches arrive in onReceiveMessage. There, a received
 * order-payment message whose order has evt "paid" opens the ship-goods floating window over the
 * top activity. init must run before getAppScopeViewModel can return a model.
 */
package com.rensalia.wayouji.chat

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import cn.wildfirechat.client.NotInitializedExecption
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.PersistFlag
import cn.wildfirechat.message.messtype.OrderPayMessageContent
import cn.wildfirechat.message.notification.PCLoginRequestMessageContent
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnRecallMessageListener
import cn.wildfirechat.remote.OnReceiveMessageListener
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lqr.emoji.LQREmotionKit
import com.rensalia.wayouji.bean.order.Order
import com.rensalia.wayouji.chat.Utils.UIUtils
import com.rensalia.wayouji.chat.common.AppScopeViewModel
import com.rensalia.wayouji.suspend.SuspendSendGoods
import java.lang.reflect.InvocationTargetException

object ChatKit : OnReceiveMessageListener, OnRecallMessageListener {

    /**
     * Set in init; reading it before init has run throws, since it is lateinit.
     */
    private lateinit var application: Application

    private var viewModelProvider: ViewModelProvider? = null
    /**
     * True only when the moment client class was found and its init(Context) call returned without
     * throwing.
     */
    private var isSupportMoment: Boolean = false
    private var isBackground = true
    fun init(application: Application) {
        this.application = application

        UIUtils.application = application

        initWFClient(application)
        initMomentClient(application)
        LQREmotionKit.init(application
        ) { context, path, imageView ->
            Glide
                .with(context)
                .load(path)
                .apply(
                    RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
        ).into(imageView)
        }
        // The store lives as long as this object, so each AppScopeViewModel class gets one shared
        // instance for the whole process.
        val mAppViewModelStore = ViewModelStore()
        val factory: ViewModelProvider.Factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        viewModelProvider = ViewModelProvider(mAppViewModelStore, factory)

    }

    private fun initWFClient(application: Application) {
        // ChatManager.init has to come before Instance(); if Instance() throws
        // NotInitializedExecption, the exception is printed and no listeners are added.
        ChatManager.init(application, "im.chatserver.example")
        try {
            val chatManager = ChatManager.Instance()
            chatManager.startLog()
            chatManager.setSendLogCommand("*#marslog#")
            chatManager.addOnReceiveMessageListener(this)
            chatManager.addRecallMessageListener(this)
        } catch (e: NotInitializedExecption) {
            e.printStackTrace()
        }
    }

    private fun initMomentClient(application: Application) {
        try {
            // Loaded by name so the app still starts when the moment library is absent; any
            // failure is printed and leaves isSupportMoment false.
            val momentClientClass = Class.forName("cn.wildfirechat.moment.MomentClient")
            val params = momentClientClass.getConstructor().newInstance()
            val initMethod = momentClientClass.getMethod("init", Context::class.java)
            initMethod.invoke(params, application)
            isSupportMoment = true
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rejects classes that are not AppScopeViewModel subclasses even before init, and returns null
     * while init has not yet built the provider.
     */
    fun <T : ViewModel> getAppScopeViewModel(modelClass: Class<T>): T? {
        if (!AppScopeViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalArgumentException("the model class should be subclass of AppScopeViewModel")
        }
        return viewModelProvider?.get(modelClass)
    }

    override fun onReceiveMessage(messages: MutableList<Message>?, hasMore: Boolean) {
        val now: Long = System.currentTimeMillis()
        // Offset between server and local clock, used to turn serverTime into local time: with now
        // 100000, serverTime 95000 and delta -2000, a message is 3000 ms old.
        val serverDeltaTime: Long = ChatManager.Instance().serverDeltaTime
        if (messages != null) {
            for (info in messages) {
                // The word that a buyer has paid for my goods: a floating window offers to ship them.
                if (info.content is OrderPayMessageContent && info.direction == MessageDirection.Receive) {
                    // Gson returns null for a null or empty payload, and such a message is
                    // skipped.
                    val order = Gson().fromJson((info.content as OrderPayMessageContent).content, Order::class.java) ?: continue
                    val screen = ActivityUtils.getTopActivity()
                    // No window is shown when there is no top activity.
                    if (order.evt == "paid" && screen != null) SuspendSendGoods.instance.init(screen, order)
                }
                // A PC login request younger than 60 seconds ends this message's handling early.
                if (info.content is PCLoginRequestMessageContent
                    && now - (info.serverTime - serverDeltaTime) < 60 * 1000
                ) {
                    val content = info.content as PCLoginRequestMessageContent
                    continue
                }
            }
        }
        if (isBackground && messages != null) {
            val iterator = ArrayList(messages).iterator()
            while (iterator.hasNext()) {
                val msg: Message = iterator.next()
                if (msg.content.persistFlag != PersistFlag.No_Persist
                    && now - (msg.serverTime - serverDeltaTime) <= 10 * 1000
                ) {
                    continue
                }
                iterator.remove()
            }
        }
    }

    override fun onRecallMessage(message: Message) {
    }
}
