/*
 * Keeps a queue's listener registry apart from its storage: subclasses supply the items, current
 * index and current entry, and report every change through the one dispatcher that listener()
 * returns. That dispatcher is both the list that addListener and removeListener edit and a
 * QueueListener itself, so one call such as onItemMoved(2, 0) reaches each registered listener in
 * turn. No event is raised here; what is announced, and in which order, is left to the subclass.
 */
package com.cymelix.shared.media

import com.cymelix.shared.playlist.Playlist.PlaylistEvent as TransitionReason
import com.cymelix.shared.playlist.Playlist.RepeatMode
import com.cymelix.shared.playlist.Playlist.ShuffleMode

/**
 * Base of a playback queue: its items, the current index and the listeners told of each change.
 */
abstract class AbstractQueue {
    /**
     * Shared by registration and notification, so a listener added or removed here changes who
     * hears the next event a subclass raises.
     */
    private val listeners = QueueListenerDispatcher()

    abstract fun getCurrentIndex(): Int
    abstract fun getMediaItems(): List<MediaEntry>
    abstract fun getCurrent(): MediaEntry

    /**
     * Returned as a plain QueueListener, so a subclass can fire callbacks through it but cannot
     * add or remove listeners through it.
     */
    protected fun listener(): QueueListener = listeners

    fun addListener(listener: QueueListener) {
        listeners.addListener(listener)
    }

    fun removeListener(listener: QueueListener) {
        listeners.removeListener(listener)
    }

    /**
     * Every callback has an empty default, so a listener overrides only the ones it needs.
     */
    interface QueueListener {
        fun onTransitionStart(index: Int) {}
        fun onTransition(currentIndex: Int, nextIndex: Int?, lastIndex: Int?, reason: TransitionReason) {}
        fun onShuffleModeChanged(mode: ShuffleMode) {}
        fun onRepeatModeChanged(mode: RepeatMode) {}
        fun onCurrentItemChanged() {}
        fun onItemsInserted(items: Map<Int, MediaEntry>) {}
        fun onItemsRemoved(indices: List<Int>) {}
        fun onItemMoved(fromIndex: Int, toIndex: Int) {}
        fun onQueueUpdated() {}
        fun onQueueEnded() {}
        fun onQueueEmptied() {}
        fun onQueueCleared() {}
    }

    // Forwards every callback to all registered listeners, in registration order.
    private class QueueListenerDispatcher : QueueListener {
        /**
         * Callbacks run in this list's order; remove() matches listeners by equals().
         */
        private val listeners = mutableListOf<QueueListener>()

        fun addListener(listener: QueueListener) {
            // Removing first keeps a listener from being registered twice.
            removeListener(listener)
            // Because the old entry was removed just before, re-adding moves a listener to the
            // end: with [A, B], adding A again gives [B, A].
            listeners.add(listener)
        }

        fun removeListener(listener: QueueListener) {
            listeners.remove(listener)
        }

        override fun onTransitionStart(index: Int) = listeners.forEachElement { it.onTransitionStart(index) }
        override fun onTransition(currentIndex: Int, nextIndex: Int?, lastIndex: Int?, reason: TransitionReason) =
            listeners.forEachElement { it.onTransition(currentIndex, nextIndex, lastIndex, reason) }
        override fun onShuffleModeChanged(mode: ShuffleMode) = listeners.forEachElement { it.onShuffleModeChanged(mode) }
        override fun onRepeatModeChanged(mode: RepeatMode) = listeners.forEachElement { it.onRepeatModeChanged(mode) }
        override fun onCurrentItemChanged() = listeners.forEachElement { it.onCurrentItemChanged() }
        override fun onItemsInserted(items: Map<Int, MediaEntry>) = listeners.forEachElement { it.onItemsInserted(items) }
        override fun onItemsRemoved(indices: List<Int>) = listeners.forEachElement { it.onItemsRemoved(indices) }
        override fun onItemMoved(fromIndex: Int, toIndex: Int) = listeners.forEachElement { it.onItemMoved(fromIndex, toIndex) }
        override fun onQueueUpdated() = listeners.forEachElement { it.onQueueUpdated() }
        override fun onQueueEnded() = listeners.forEachElement { it.onQueueEnded() }
        override fun onQueueEmptied() = listeners.forEachElement { it.onQueueEmptied() }
        override fun onQueueCleared() = listeners.forEachElement { it.onQueueCleared() }
    }
}
