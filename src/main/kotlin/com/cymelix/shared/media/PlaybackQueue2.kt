/*
 * Keeps an ordered, mutable queue of media entries with a wrapping current position, and reports
 * each change to the listener inherited from AbstractQueue. Every entry is held as a QueueItem
 * with an integer sort key; keys are spaced apart so inserts can take a midpoint, and turning
 * shuffle off sorts by key to restore that order. Public mutators run under one lock, shift the
 * current index so the playing item stays current where possible, and then call onTransition with
 * the next index worked out from the repeat mode. Shuffle and repeat modes are read from and
 * written to PlaybackPrefs. collapseToCurrent keeps only the playing item and saves a snapshot
 * that restoreSnapshot can bring back until a coroutine launched in the given scope clears it.
 */
package com.cymelix.shared.media

import com.cymelix.shared.playlist.Playlist.PlaylistEvent as TransitionReason
import com.cymelix.shared.playlist.Playlist.RepeatMode
import com.cymelix.shared.playlist.Playlist.ShuffleMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Mutable playback queue that keeps its items ordered by sort keys, supports shuffle and repeat modes
 * and reports every change to the queue listener.
 *
 * @param startIndex the starting index of the queue
 * @param entries the list of media entries
 * @param prefs stores the shuffle and repeat modes of the queue
 * @param scope the coroutine scope used to expire the collapse snapshot
 */
@Suppress("TooManyFunctions")
class PlaybackQueue2(
    startIndex: Int,
    entries: List<MediaEntry>,
    private val prefs: PlaybackPrefs,
    private val scope: CoroutineScope,
) : AbstractQueue() {
    /**
     * Guards every mutation of items, the indices, the sort keys and the snapshot; getters such as
     * getNextIndex and getMediaItems take no lock. JVM monitors are reentrant, so removeByIds and
     * restoreSnapshot can call other locked methods while holding it.
     */
    private val lock = Any()

    /**
     * Next fresh sort key, kept above every key handed out so far; each use advances it by
     * SORT_KEY_SPACING.
     */
    private var nextSortKey: Int = 0

    /**
     * Entries that are already QueueItems keep their keys and push nextSortKey past them; others
     * get fresh keys in list order, so two plain entries get 0 and 25 and leave nextSortKey at 50.
     */
    private val items = entries.map { entry ->
        when (entry) {
            is QueueItem -> {
                if (entry.sortKey >= nextSortKey) nextSortKey = entry.sortKey + SORT_KEY_SPACING
                entry
            }

            else -> QueueItem(entry, nextSortKey.also { nextSortKey += SORT_KEY_SPACING })
        }
    }.toMutableList()

    /**
     * Volatile so unlocked reads through getCurrentIndex see the latest write; the initial 0 goes
     * straight to the backing field without the setter.
     */
    @Volatile
    private var currentIndex = 0 // Always 0 for an empty queue; below 0 wraps to the last item, past the end wraps to 0.
        set(value) {
            // With 3 items, 3 becomes 0 and both -1 and -5 become 2.
            field = if (items.isEmpty()) 0 else if (value >= items.size) 0 else if (value < 0) items.size - 1 else value
        }

    /**
     * Must follow the items initializer because the setter reads items; a startIndex of 7 on a
     * 3-item queue starts at 0.
     */
    init {
        currentIndex = startIndex
    }

    override fun getCurrentIndex() = currentIndex

    /**
     * Null until a transition sets it; collapseToCurrent resets it to null.
     */
    private var lastIndex: Int? = null

    // Index that was current before the last transition.
    fun getPreviousIndex() = lastIndex

    /**
     * Loading the mode does not reorder items; only setShuffleMode applies a mode to the list.
     */
    private var shuffleMode: ShuffleMode = prefs.loadShuffleMode()

    fun getShuffleMode() = shuffleMode

    /**
     * The mode is saved before the list is rearranged, and the listener hears the mode change
     * before the transition; setting the mode already in force does nothing.
     */
    fun setShuffleMode(mode: ShuffleMode) {
        synchronized(lock) {
            if (shuffleMode != mode) {
                shuffleMode = mode.also {
                    prefs.saveShuffleMode(it)
                }
                applyShuffleMode(mode)
                listener().onShuffleModeChanged(mode)
                listener().onTransition(
                    currentIndex = getCurrentIndex(),
                    nextIndex = getNextIndex(),
                    lastIndex = getPreviousIndex(),
                    reason = TransitionReason.QUEUE_REARRANGED,
                )
            }
        }
    }

    /**
     * The playing item is taken before reordering and looked up again afterwards, so the same item
     * stays current.
     */
    private fun applyShuffleMode(mode: ShuffleMode) {
        if (items.isEmpty()) return
        val currentItem = items[getCurrentIndex()]
        when (mode) {
            ShuffleMode.SHUFFLE_PLAYLIST -> {
                // Ensure queue is not empty
                if (getMediaItems().isNotEmpty()) {
                    // Taking the playing item out, shuffling the rest and putting it first makes
                    // it index 0, so every other item follows in random order.
                    items.remove(currentItem)
                    items.shuffle()
                    items.add(0, currentItem)
                }
            }

            ShuffleMode.SHUFFLE_NONE -> {
                // sortWith is stable, so items with equal keys keep their relative order.
                if (items.size > 1) items.sortWith(compareBy<QueueItem> { it.sortKey })
            }
        }
        currentIndex = items.indexOf(currentItem)
    }

    /**
     * Reads prefs, which is already assigned as a constructor property when this initializer runs.
     */
    private var repeatMode: RepeatMode = loadRepeatMode()

    fun getRepeatMode() = repeatMode

    fun setRepeatMode(mode: RepeatMode) {
        synchronized(lock) {
            if (repeatMode != mode) {
                saveRepeatMode(mode)
                repeatMode = mode
                listener().onRepeatModeChanged(mode)
                listener().onTransition(
                    currentIndex = getCurrentIndex(),
                    nextIndex = getNextIndex(),
                    lastIndex = getPreviousIndex(),
                    reason = TransitionReason.QUEUE_REARRANGED,
                )
            }
        }
    }

    /**
     * The same list object as items, typed read-only, so getMediaItems exposes live contents that
     * change with every mutation; copyItems takes a copy under the lock.
     */
    private val mediaItems: List<MediaEntry> = items

    override fun getMediaItems(): List<MediaEntry> = mediaItems

    fun copyItems() = synchronized(lock) { mediaItems.toList() }

    override fun getCurrent() = synchronized(lock) {
        if (mediaItems.isEmpty()) {
            throw NoSuchElementException("current() called on an empty queue")
        } else {
            // coerceIn bounds the read even though the setter already keeps the index in range.
            mediaItems[getCurrentIndex().coerceIn(0, mediaItems.size - 1)]
        }
    }

    /**
     * With 3 items at index 2, REPEAT_NONE gives null, REPEAT_CURRENT gives 2 and REPEAT_PLAYLIST
     * gives 0. On an empty queue it gives null, 0 and 0.
     */
    fun getNextIndex(): Int? = when (getRepeatMode()) {
        RepeatMode.REPEAT_NONE -> if (getCurrentIndex() + 1 < getMediaItems().size) getCurrentIndex() + 1 else null
        RepeatMode.REPEAT_CURRENT -> getCurrentIndex()
        RepeatMode.REPEAT_PLAYLIST -> if (getCurrentIndex() + 1 < getMediaItems().size) getCurrentIndex() + 1 else 0
    }

    fun skipTo(index: Int) {
        synchronized(lock) {
            lastIndex = getCurrentIndex()
            // The index goes through the wrapping setter, so -1 selects the last item.
            currentIndex = index
            listener().onTransition(
                currentIndex = index,
                nextIndex = getNextIndex(),
                lastIndex = getPreviousIndex(),
                reason = TransitionReason.USER_REQUEST_POSITION,
            )
        }
    }

    fun skipNext() {
        synchronized(lock) {
            listener().onTransitionStart(getCurrentIndex())
            // Taken before the move so the reason below can compare the planned next index with
            // where the increment lands.
            val nextIndex = getNextIndex()
            lastIndex = getCurrentIndex()
            // The setter wraps past the end to 0 whatever the repeat mode. With 3 items at index
            // 2, REPEAT_PLAYLIST plans 0 and lands on 0, giving USER_REQUEST_NEXT; REPEAT_NONE
            // plans null, so the same wrap is reported as USER_REQUEST_POSITION.
            currentIndex++
            val reason = if (getRepeatMode() == RepeatMode.REPEAT_CURRENT) {
                TransitionReason.USER_REQUEST_POSITION
            } else if (nextIndex != null && nextIndex == getCurrentIndex()) {
                TransitionReason.USER_REQUEST_NEXT
            } else {
                TransitionReason.USER_REQUEST_POSITION
            }
            listener().onTransition(
                currentIndex = getCurrentIndex(),
                nextIndex = getNextIndex(),
                lastIndex = getPreviousIndex(),
                reason = reason,
            )
        }
    }

    fun skipPrevious() {
        synchronized(lock) {
            listener().onTransitionStart(getCurrentIndex())
            lastIndex = getCurrentIndex()
            // The setter wraps index 0 to the last item.
            currentIndex -= 1
            listener().onTransition(
                currentIndex = getCurrentIndex(),
                nextIndex = getNextIndex(),
                lastIndex = getPreviousIndex(),
                reason = TransitionReason.USER_REQUEST_PREVIOUS,
            )
        }
    }

    /**
     * Follows getNextIndex, so REPEAT_CURRENT stays on the same index and REPEAT_NONE at the last
     * item calls onQueueEnded with the index unchanged; onTransitionStart fires in both cases.
     */
    fun autoAdvance() {
        synchronized(lock) {
            listener().onTransitionStart(getCurrentIndex())
            getNextIndex()?.let { nextIndex ->
                lastIndex = getCurrentIndex()
                currentIndex = nextIndex
                listener().onTransition(
                    currentIndex = getCurrentIndex(),
                    nextIndex = getNextIndex(),
                    lastIndex = getPreviousIndex(),
                    reason = TransitionReason.AUTO_TRANSITION_NEXT,
                )
            } ?: listener().onQueueEnded()
        }
    }

    /**
     * The parameter shadows the field, hence this.items. Every queue position whose id is a key
     * gets the new entry with its old sort key, so order and shuffle state stay as they are, and
     * repeated ids are all replaced.
     */
    fun updateItems(items: Map<Long, MediaEntry>) {
        synchronized(lock) {
            // Find indices and ids of items to update
            val indices = this.items.mapIndexedNotNull { index, item ->
                if (items.keys.contains(item.id)) index to item.id else null
            }
            var currentStableIdChanged = false
            var changedIndex = 0
            indices.forEach { (idx, id) ->
                items[id]?.also { mediaEntry ->
                    val currentItem = this.items[idx]
                    // Replace the entry but keep its sort key
                    this.items[idx] = QueueItem(mediaEntry, currentItem.sortKey)
                    // Only a stableId change at the playing position counts as a new current item.
                    if (idx == getCurrentIndex() && currentItem.stableId != this.items[idx].stableId) {
                        currentStableIdChanged = true
                        changedIndex = idx
                    }
                }
            }
            if (currentStableIdChanged && changedIndex == getCurrentIndex()) {
                listener().onCurrentItemChanged()
            }
            // Fires, together with onQueueUpdated, even when no id matched.
            listener().onTransition(
                currentIndex = getCurrentIndex(),
                nextIndex = getNextIndex(),
                lastIndex = getPreviousIndex(),
                reason = TransitionReason.QUEUE_REARRANGED,
            )
            listener().onQueueUpdated()
        }
    }

    /**
     * The current index is unchanged. The listener gets the entries as passed, keyed by their new
     * positions: appending two entries to five items reports positions 5 and 6.
     */
    fun appendItems(entries: List<MediaEntry>) {
        synchronized(lock) {
            val prevSize = getMediaItems().size
            entries.forEach {
                items.add(QueueItem(it.unwrap(), nextSortKey.also { nextSortKey += SORT_KEY_SPACING }))
            }
            listener().onItemsInserted(
                items = entries.mapIndexed { index, value ->
                    prevSize + index to value
                }.toMap(),
            )
            listener().onTransition(
                currentIndex = getCurrentIndex(),
                nextIndex = getNextIndex(),
                lastIndex = getPreviousIndex(),
                reason = TransitionReason.QUEUE_REARRANGED,
            )
        }
    }

    fun insertItems(
        entries: List<MediaEntry>,
        index: Int,
    ) {
        synchronized(lock) {
            // The position is clamped, so -3 inserts at the front and anything past the end
            // appends. The playing item is shifted by the count when it sits at or after the
            // insert point: at index 2, inserting 3 entries at 1 or at 2 moves it to 5. On an
            // empty queue, 0 becomes entries.size, which the setter wraps back to 0.
            val newIndex = index.coerceIn(0, this.items.size)

            // Sophisticated index update to preserve the currently playing item
            val newCurrentIndex = if (getCurrentIndex() >= newIndex) getCurrentIndex() + entries.size else getCurrentIndex()

            // Keys only carry order while unshuffled, so only then are new keys fitted between the
            // neighbours.
            if (getShuffleMode() == ShuffleMode.SHUFFLE_NONE) {
                val prevSortKey = when {
                    newIndex - 1 < 0 -> 0 // Start of queue
                    newIndex - 1 >= this.items.size -> nextSortKey.also { nextSortKey += SORT_KEY_SPACING } // End of queue
                    else -> this.items[newIndex - 1].sortKey // Item in queue
                }
                // At the end there is no following item, so a fresh key is consumed as the upper
                // bound.
                val nextKey = when {
                    newIndex >= this.items.size -> nextSortKey.also { nextSortKey += SORT_KEY_SPACING } // End of queue
                    else -> this.items[newIndex].sortKey // Item in queue
                }
                // Neighbours 25 and 50 give 37; neighbours 37 and 38 leave no room, so the new
                // items take 38 until reassignSortKeys spreads them.
                val interpolatedKey = if (nextKey - prevSortKey > 1) {
                    (nextKey + prevSortKey) / 2
                } else { // We cannot add any more sort keys between prevSortKey and nextKey
                    nextKey
                }
                // All inserted entries share interpolatedKey at this point.
                this.items.addAll(
                    index = newIndex,
                    elements = entries.map {
                        QueueItem(it.unwrap(), interpolatedKey)
                    },
                )
                // Inserting two entries between keys 25 and 50 gives them 37 and 62 and the old 50
                // item becomes 87, continuing until some item's key is already above the running
                // key.
                reassignSortKeys(newIndex) // Balance sort keys of all items starting from newIndex
            } else { // Ignore item sort keys altogether and naively insert items with a distinct sort key
                // Fresh keys are above every existing key, so turning shuffle off later sorts
                // these after all items present when they were inserted, in insertion order.
                this.items.addAll(
                    index = newIndex,
                    elements = entries.map {
                        QueueItem(it.unwrap(), nextSortKey.also { nextSortKey += SORT_KEY_SPACING })
                    },
                )
            }

            // Records the index before the insert, which may now name a different item.
            lastIndex = getCurrentIndex()
            currentIndex = newCurrentIndex
            listener().onItemsInserted(
                items = entries.mapIndexed { index, value ->
                    newIndex + index to value
                }.toMap(),
            )
            listener().onTransition(
                currentIndex = getCurrentIndex(),
                nextIndex = getNextIndex(),
                lastIndex = getPreviousIndex(),
                reason = TransitionReason.QUEUE_REARRANGED,
            )
        }
    }

    /**
     * Gives each item from index the running key, adding SORT_KEY_SPACING each time, and stops at
     * the first item whose key already exceeds the running key. nextSortKey only rises, so it stays
     * above every key. Does nothing while shuffled, because list order then does not follow the
     * keys.
     */
    private fun reassignSortKeys(index: Int) {
        if (getShuffleMode() != ShuffleMode.SHUFFLE_NONE) return
        if (items.size <= index) return
        var currentKey = items[index].sortKey
        for (currIndex in index..<items.size) {
            // Stop once an item's key is already above the calculated key
            if (items[currIndex].sortKey > currentKey) break
            items[currIndex].sortKey = currentKey
            currentKey += SORT_KEY_SPACING
        }
        nextSortKey = maxOf(nextSortKey, currentKey)
    }

    /**
     * Returns 1 when an item was removed and 0 for an out-of-range index, which fires no
     * callbacks; lastIndex is left as it was.
     */
    fun removeItemAt(index: Int): Int {
        return synchronized(lock) {
            if (index in 0..<items.size) {
                val prevSize = getMediaItems().size
                items.removeAt(index)

                // Removing an item before the current one shifts it left so the same item stays
                // current; otherwise the index is set again, so removing the current last item
                // wraps it to 0.
                if (index < getCurrentIndex()) currentIndex-- else currentIndex = getCurrentIndex()
                // An emptied queue reports only onQueueEmptied, without onItemsRemoved or a
                // transition.
                if (getMediaItems().isEmpty()) {
                    listener().onQueueEmptied()
                } else {
                    listener().onItemsRemoved(listOf(index))
                    listener().onTransition(
                        currentIndex = getCurrentIndex(),
                        nextIndex = getNextIndex(),
                        lastIndex = getPreviousIndex(),
                        reason = TransitionReason.VALIDATE,
                    )
                }
                prevSize - getMediaItems().size
            } else {
                0
            }
        }
    }

    /**
     * Duplicate indices collapse through the set. The current index drops by the number of removed
     * positions below it: at 4, removing [1, 2, 6] gives 2, the same item. If the current position
     * itself is removed, the index now names the following item, or wraps to 0 when it was last.
     */
    fun removeIndices(data: List<Int>): Int {
        return synchronized(lock) {
            val prevSize = getMediaItems().size
            val dataSet = data.toHashSet()
            val remaining = items.mapIndexedNotNull { index, item -> if (index in dataSet) null else item }
            val removedBeforeCurrent = dataSet.count { it < getCurrentIndex() }
            val newCurrentIndex = getCurrentIndex() - removedBeforeCurrent
            // Refilled in place because mediaItems refers to this same list object.
            items.clear()
            items.addAll(remaining)

            lastIndex = getCurrentIndex()
            currentIndex = newCurrentIndex
            val removed = prevSize - getMediaItems().size
            if (getMediaItems().isEmpty()) {
                listener().onQueueEmptied()
            } else if (removed > 0) {
                // The listener gets the list as passed, duplicates included.
                listener().onItemsRemoved(data)
                listener().onTransition(
                    currentIndex = getCurrentIndex(),
                    nextIndex = getNextIndex(),
                    lastIndex = getPreviousIndex(),
                    reason = TransitionReason.VALIDATE,
                )
            }
            removed
        }
    }

    fun removeByIds(ids: List<Long>): Int {
        return synchronized(lock) {
            val idSet = ids.toHashSet()
            // Positions are computed and removed in one hold of the lock, so they cannot go stale
            // in between.
            removeIndices(items.mapIndexedNotNull { index, item ->
                if (item.id in idSet) index else null
            })
        }
    }

    fun moveItem(
        fromIndex: Int,
        toIndex: Int,
    ) {
        synchronized(lock) {
            // An out-of-range source does nothing; the target is clamped to the last index.
            if (fromIndex !in 0..<items.size) return
            val newIndex = toIndex.coerceIn(0, items.size - 1)

            // Sophisticated index update to preserve the currently playing item
            val newCurrentIndex = if (getCurrentIndex() == fromIndex) {
                newIndex
            } else if (getCurrentIndex() == newIndex) {
                // The playing item sits at the target slot, so it shifts away from the side the
                // moved item came from: at 3, moving 1 to 3 gives 2 and moving 5 to 3 gives 4.
                if (fromIndex < getCurrentIndex()) newIndex - 1 else newIndex + 1
            } else {
                // Playing strictly between source and target shifts it one step toward the source:
                // at 3, moving 1 to 5 gives 2 and moving 5 to 1 gives 4; otherwise it stays.
                if (fromIndex < newIndex && fromIndex <= getCurrentIndex() && getCurrentIndex() <= newIndex) {
                    getCurrentIndex() - 1
                } else if (newIndex < fromIndex && newIndex <= getCurrentIndex() && getCurrentIndex() <= fromIndex) {
                    getCurrentIndex() + 1
                } else {
                    getCurrentIndex()
                }
            }

            // Move item
            val item = items.removeAt(fromIndex)
            // After removeAt the list is one shorter, so a target equal to the new size appends:
            // moving 0 to 4 in five items leaves four and adds at the end.
            if (newIndex >= items.size) items.add(item) else items.add(newIndex, item)

            lastIndex = getCurrentIndex()
            currentIndex = newCurrentIndex
            listener().onItemMoved(fromIndex, newIndex)
            listener().onTransition(
                currentIndex = getCurrentIndex(),
                nextIndex = getNextIndex(),
                lastIndex = getPreviousIndex(),
                reason = TransitionReason.QUEUE_REARRANGED,
            )
        }
    }

    fun collapseToCurrent() {
        synchronized(lock) {
            if (items.isEmpty()) return
            // Stores the index and a new list holding the same QueueItem objects.
            snapshot = QueueSnapshot(currentIndex, items.toList())
            // Remove all items except the current item
            items.apply {
                val item = this[getCurrentIndex()]
                clear()
                add(item)
            }
            // Old indices no longer name items in the one-item list.
            lastIndex = null
            currentIndex = 0
            listener().onQueueCleared()
            listener().onTransition(
                currentIndex = getCurrentIndex(),
                nextIndex = getNextIndex(),
                lastIndex = getPreviousIndex(),
                reason = TransitionReason.QUEUE_REARRANGED,
            )
            // Cancelling the earlier timer stops it clearing this newer snapshot; the new one
            // clears it after 10000 ms.
            snapshotExpiryJob?.cancel()
            snapshotExpiryJob = scope.launch {
                delay(10000)
                // Under the lock, and only if no later collapse or restore has cancelled this job.
                synchronized(lock) { if (isActive) snapshot = null }
            }
        }
    }

    private var snapshotExpiryJob: Job? = null

    private var snapshot: QueueSnapshot? = null

    fun restoreSnapshot() {
        synchronized(lock) {
            // Cancelled first so the timer cannot clear the snapshot mid-restore; with no snapshot
            // nothing else happens.
            snapshotExpiryJob?.cancel()
            snapshot?.also { snapshot ->
                val item = items.getOrNull(getCurrentIndex())
                items.clear()
                items.addAll(snapshot.items)
                // If the saved position is gone or holds an item not equal to the playing one,
                // skipTo keeps the current index number within the restored list and reports a
                // position request. Otherwise the saved position returns: collapsing at index 4
                // and restoring untouched gives 4 again, reported as VALIDATE.
                if (items.size <= snapshot.index || items[snapshot.index] != item) {
                    skipTo(getCurrentIndex())
                } else {
                    currentIndex = snapshot.index
                    listener().onTransition(
                        currentIndex = getCurrentIndex(),
                        nextIndex = getNextIndex(),
                        lastIndex = getPreviousIndex(),
                        reason = TransitionReason.VALIDATE,
                    )
                }
                // Cleared so a second restore does nothing.
                this.snapshot = null
            }
        }
    }

    private fun loadRepeatMode(): RepeatMode {
        // Modes are stored as ordinals, so reordering RepeatMode's constants changes what saved
        // values mean; any ordinal other than the two matched reads as REPEAT_NONE.
        return when (prefs.loadRepeatMode(RepeatMode.REPEAT_PLAYLIST.ordinal)) {
            RepeatMode.REPEAT_PLAYLIST.ordinal -> RepeatMode.REPEAT_PLAYLIST
            RepeatMode.REPEAT_CURRENT.ordinal -> RepeatMode.REPEAT_CURRENT
            else -> RepeatMode.REPEAT_NONE
        }
    }

    private fun saveRepeatMode(mode: RepeatMode) {
        prefs.saveRepeatMode(mode.ordinal)
    }

    companion object {
        /**
         * Gap between fresh keys, leaving room for the midpoint keys insertItems assigns between
         * neighbours.
         */
        private const val SORT_KEY_SPACING = 25
    }
}
