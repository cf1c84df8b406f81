package com.rensalia.wayouji.event

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: screens register themselves and receive posted events in their
 * `@Subscribe` methods. A thin wrapper over EventBus' default instance.
 */
object Bus {
    /**
     * Registering twice is a no-op, so a screen may call this on every start.
     */
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    /**
     * BaseActivity calls this for every screen, registered or not.
     */
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
    }

    fun sendEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * Kept by the bus: a subscriber with `sticky = true` registered later still gets the last one.
     */
    fun sendStickyEvent(event: Any) {
        EventBus.getDefault().postSticky(event)
    }

    /**
     * Posts the event wrapped with a tag, so a receiver can tell which screen it is meant for.
     */
    fun sendTaggedEvent(tag: Any?, event: Any?) {
        sendEvent(TaggedEvent(tag, event))
    }
}
