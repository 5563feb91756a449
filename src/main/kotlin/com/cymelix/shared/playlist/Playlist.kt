/*
 * Defines the base for a playlist: subclasses supply the items and the current index, and
 * broadcast changes to observers. Observers implement PlaylistListener and register through
 * addListener and removeListener. Those calls go to a protected ListenerDispatcher, which itself
 * implements PlaylistListener and relays each callback it receives to every registered listener in
 * registration order. Nested enums name the shuffle and repeat modes and the kinds of navigation
 * events reported through onEvent.
 */
package com.cymelix.shared.playlist

abstract class Playlist {

    /**
     * Subclasses notify observers by calling the matching PlaylistListener method on this
     * dispatcher rather than iterating listeners themselves.
     */
    protected val listeners: ListenerDispatcher = ListenerDispatcher()

    abstract val items: List<MediaItem>
    abstract val index: Int
    /**
     * Reads items[index] on every access, so it throws if items is empty or index is out of range,
     * unless a subclass overrides it.
     */
    open val currentItem: MediaItem get() = items[index]

    enum class ShuffleMode {
        SHUFFLE_PLAYLIST,
        SHUFFLE_NONE,
    }

    enum class RepeatMode {
        REPEAT_PLAYLIST,
        REPEAT_CURRENT,
        REPEAT_NONE,
    }


    enum class PlaylistEvent {
        VALIDATE,
        QUEUE_REARRANGED,
        AUTO_TRANSITION_NEXT,
        USER_REQUEST_NEXT,
        USER_REQUEST_PREVIOUS,
        USER_REQUEST_POSITION,
        PREPARE,
    }

    /**
     * Every callback has an empty default body, so a listener overrides only the events it cares
     * about.
     */
    interface PlaylistListener {
        fun onPlaylistReset() {}

        fun onEvent(
            index: Int,
            fromIndex: Int?,
            toIndex: Int?,
            event: PlaylistEvent,
        ) {
        }

        fun onOrderChanged(order: List<Int>) {}
        fun onItemsChanged(items: Map<Int, MediaItem>) {}
        fun onRepeatModeChanged(mode: RepeatMode) {}
        fun onShuffleModeChanged(mode: ShuffleMode) {}
        fun onIndexChanged(index: Int) {}
        fun onRangeMoved(fromIndex: Int, toIndex: Int) {}
        fun onQueueUpdated() {}
        fun onQueueEmpty() {}
        fun onQueueFinished() {}
        fun onRefresh() {}
    }

    fun addListener(listener: PlaylistListener) {
        listeners.addListener(listener)
    }

    fun removeListener(listener: PlaylistListener) {
        listeners.removeListener(listener)
    }

    // Forwards every callback to all registered listeners.
    protected class ListenerDispatcher : PlaylistListener {
        private val listeners = mutableListOf<PlaylistListener>()

        fun addListener(listener: PlaylistListener) {
            // Removing first keeps each listener registered once; re-adding an existing one moves
            // it to the end of the notification order.
            removeListener(listener)
            listeners.add(listener)
        }

        fun removeListener(listener: PlaylistListener) {
            listeners.remove(listener)
        }

        override fun onEvent(
            index: Int,
            fromIndex: Int?,
            toIndex: Int?,
            event: PlaylistEvent,
        ) {
            // forEach here is the package's index-based extension, which rechecks size each step,
            // so adding or removing listeners inside a callback doesn't throw
            // ConcurrentModificationException.
            listeners.forEach {
                it.onEvent(index, fromIndex, toIndex, event)
            }
        }

        override fun onPlaylistReset() {
            listeners.forEach {
                it.onPlaylistReset()
            }
        }

        override fun onOrderChanged(order: List<Int>) {
            listeners.forEach {
                it.onOrderChanged(order)
            }
        }

        override fun onItemsChanged(items: Map<Int, MediaItem>) {
            listeners.forEach {
                it.onItemsChanged(items)
            }
        }

        override fun onRepeatModeChanged(mode: RepeatMode) {
            listeners.forEach {
                it.onRepeatModeChanged(mode)
            }
        }

        override fun onShuffleModeChanged(mode: ShuffleMode) {
            listeners.forEach { it.onShuffleModeChanged(mode) }
        }

        override fun onIndexChanged(index: Int) {
            listeners.forEach { it.onIndexChanged(index) }
        }

        override fun onRangeMoved(fromIndex: Int, toIndex: Int) {
            listeners.forEach { it.onRangeMoved(fromIndex, toIndex) }
        }

        override fun onQueueUpdated() {
            listeners.forEach { it.onQueueUpdated() }
        }

        override fun onQueueEmpty() {
            listeners.forEach {
                it.onQueueEmpty()
            }
        }

        override fun onQueueFinished() {
            listeners.forEach {
                it.onQueueFinished()
            }
        }

        override fun onRefresh() {
            listeners.forEach {
                it.onRefresh()
            }
        }
    }
}
