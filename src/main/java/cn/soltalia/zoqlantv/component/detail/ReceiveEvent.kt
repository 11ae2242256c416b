package cn.soltalia.zoqlantv.component.detail

import cn.soltalia.zoqlantv.model.EventModel

import com.drake.channel.broadcastChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Delivers every broadcast EventModel whose tag matches one of the tags (or any tag if none given)
suspend fun CoroutineScope.receiveEvent(
    vararg tags: String,
    block: suspend CoroutineScope.(event: EventModel) -> Unit,
) {
    // This loop suspends until the scope is cancelled or the channel closes, so run it in its own
    // coroutine. Either way the subscription is cancelled with it.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val event = channelEvent.event
        if (event is EventModel && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            block(event)
        }
    }
}
