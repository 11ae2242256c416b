// Stand-in for com.drake.channel (not served here): an in-process event bus. Every live
// subscription gets every event sent (broadcast); receivers run on the main thread and stop at a
// lifecycle event. Only the members the app calls are here.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

/** One event on the bus; [tag] null means untagged. */
class ChannelEvent(val event: Any, val tag: String?)

/** Fans each sent event out to every open subscription. */
class EventBroadcast {
    private val subscriptions = CopyOnWriteArrayList<Channel<ChannelEvent>>()

    /** A new subscription that receives every event sent from now on, until it is cancelled. */
    fun openSubscription(): ReceiveChannel<ChannelEvent> {
        // A subscription nobody reads any more keeps only the latest events, never blocks senders.
        val channel = Channel<ChannelEvent>(256, BufferOverflow.DROP_OLDEST)
        channel.invokeOnClose { subscriptions.remove(channel) }
        subscriptions.add(channel)
        return channel
    }

    internal fun send(event: ChannelEvent) {
        for (channel in subscriptions) channel.trySend(event)
    }
}

val broadcastChannel = EventBroadcast()

/** Sends [event] to every subscriber; safe to call from any thread. */
fun sendEvent(event: Any, tag: String? = null) {
    broadcastChannel.send(ChannelEvent(event, tag))
}

/** Extension form: `EventModel("…").sendEvent()`. */
@JvmName("sendEventOf")
fun Any.sendEvent(tag: String? = null) {
    sendEvent(this, tag)
}

/**
 * Runs [block] on the main thread for every event of type [T] whose tag is one of [tags] (any tag
 * when none is given), until this owner reaches [lifeEvent].
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String? = emptyArray(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    // Subscribed now, so events sent before the coroutine first runs are not missed.
    val subscription = broadcastChannel.openSubscription()
    return ChannelScope(this, lifeEvent).launch {
        try {
            for (bus in subscription) {
                val event = bus.event
                if (event is T && (tags.isEmpty() || tags.contains(bus.tag))) block(event)
            }
        } finally {
            subscription.cancel()
        }
    }
}

/** Coroutine scope on the main thread; with an owner it is cancelled when that owner reaches [lifeEvent]. */
class ChannelScope() : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    constructor(
        lifecycleOwner: LifecycleOwner,
        lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
    ) : this() {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    this@ChannelScope.cancel()
                }
            }
        })
    }
}
