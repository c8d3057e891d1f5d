/*
 * Runs an endless loop that waits until the recomposer reports work, runs an apply block on a
 * frame with reusable working collections, then writes saved states back into content references.
 * The companion's applyChanges and drainPendingChanges do their work while holding recomposer.c,
 * so the recomposer's shared collections are read and cleared in one step. The collections are
 * created once before the loop, and applyChanges clears every collection it is given, so the next
 * pass starts empty. Since invoke returns Nothing, it ends only by throwing, such as on
 * cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ChangeApplyLoop(
    private val recomposer: Recomposer
) : suspend (CoroutineScope, CoroutineElement) -> Nothing {
    companion object {
        /**
         * Order: the recompose and apply lists are cleared first. The late-apply, complete and
         * inflated handles then each get prepare followed by recomposer.P, and the invalidate set
         * gets invalidateNow. Every collection is cleared after its pass.
         */
        fun applyChanges(
            recomposer: Recomposer,
            toRecompose: MutableList<CompositionHandle>,
            toApply: MutableList<ContentReference>,
            toLateApply: MutableList<CompositionHandle>,
            toComplete: FlatHashSet<CompositionHandle>,
            toInvalidate: FlatHashSet<CompositionHandle>,
            toClearScopes: FlatHashSet<Any>,
            toInflatedScopes: FlatHashSet<CompositionHandle>
        ) {
            synchronized(recomposer.c) {
                toRecompose.clear()
                toApply.clear()

                for (i in 0 until toLateApply.size) {
                    val scope = toLateApply[i]
                    scope.prepare()
                    recomposer.P(scope)
                }
                toLateApply.clear()

                // Visit every occupied slot of the set's metadata groups
                val completeElements = toComplete.elements
                val completeMetadata = toComplete.metadata
                // Each Long of metadata packs eight one-byte slots; with fewer than two Longs,
                // completeLast is negative and nothing is scanned.
                val completeLast = completeMetadata.size - 2
                if (completeLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = completeMetadata[group]
                        // Skips a group when every byte has its top bit set and its lowest bit
                        // clear; such bytes are all 128 or more and would fail the slot test
                        // anyway.
                        if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Before the last group, group - completeLast is negative, inv() is
                            // non-negative and ushr(31) gives 0, so count is 8. At the last group,
                            // 0.inv() is -1 and ushr(31) gives 1, so count is 7 and the break
                            // below ends the scan.
                            val count = 8 - (group - completeLast).inv().ushr(31)
                            for (slot in 0 until count) {
                                // A slot's element, at index group * 8 + slot, is visited when its
                                // low byte is below 128; the shift below moves the next byte down.
                                if (slots and 0xffL < 128L) {
                                    val scope = completeElements[(group shl 3) + slot] as CompositionHandle
                                    scope.prepare()
                                    recomposer.P(scope)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == completeLast) {
                            break
                        }
                        group++
                    }
                }
                toComplete.clear()

                // Same scan, but handles here only get invalidateNow, without prepare or
                // recomposer.P.
                val invalidateElements = toInvalidate.elements
                val invalidateMetadata = toInvalidate.metadata
                val invalidateLast = invalidateMetadata.size - 2
                if (invalidateLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = invalidateMetadata[group]
                        if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - (group - invalidateLast).inv().ushr(31)
                            for (slot in 0 until count) {
                                if (slots and 0xffL < 128L) {
                                    (invalidateElements[(group shl 3) + slot] as CompositionHandle).invalidateNow()
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == invalidateLast) {
                            break
                        }
                        group++
                    }
                }
                toInvalidate.clear()

                toClearScopes.clear()

                val inflatedElements = toInflatedScopes.elements
                val inflatedMetadata = toInflatedScopes.metadata
                val inflatedLast = inflatedMetadata.size - 2
                if (inflatedLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = inflatedMetadata[group]
                        if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - (group - inflatedLast).inv().ushr(31)
                            for (slot in 0 until count) {
                                if (slots and 0xffL < 128L) {
                                    val scope = inflatedElements[(group shl 3) + slot] as CompositionHandle
                                    scope.prepare()
                                    recomposer.P(scope)
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == inflatedLast) {
                            break
                        }
                        group++
                    }
                }
                toInflatedScopes.clear()
            }
        }

        /**
         * toApply is emptied first, then recomposer.k is copied into it and cleared under one hold
         * of recomposer.c. Code that also takes that lock therefore cannot add to k between the
         * copy and the clear.
         */
        fun drainPendingChanges(
            toApply: MutableList<ContentReference>,
            recomposer: Recomposer
        ) {
            toApply.clear()
            synchronized(recomposer.c) {
                val pending = recomposer.k
                for (i in 0 until pending.size) {
                    toApply.add(pending[i] as ContentReference)
                }
                recomposer.k.clear()
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope, frameClock: CoroutineElement): Nothing {
        // This function is never intended to return
        val toRecompose = ArrayList<CompositionHandle>()
        val toInvalidate = ArrayList<ContentReference>()
        val toApply = ArrayList<CompositionHandle>()
        val toLateApply = flatHashSetOf<CompositionHandle>()
        val toComplete = flatHashSetOf<CompositionHandle>()

        val toClearRecomposeScopes = FlatHashSet<Any>()
        val toClearRecomposeScopesSet: Set<Any> = FlatHashSetView(toClearRecomposeScopes)
        val toInflatedScopes = flatHashSetOf<CompositionHandle>()

        while (true) {
            // Await something happening
            synchronized(recomposer.c) {}

            if (!recomposer.F()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(recomposer.c) {
                        if (recomposer.F()) {
                            continuation
                        } else {
                            recomposer.r = continuation
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }

            // With O() false, no frame is requested and the loop waits again.
            if (!recomposer.O()) {
                continue
            }

            frameClock.awaitFrame(
                ApplyChangesBlock(
                    recomposer,
                    toClearRecomposeScopes,
                    toInflatedScopes,
                    toRecompose,
                    toInvalidate,
                    toLateApply,
                    toApply,
                    toComplete,
                    toClearRecomposeScopesSet
                )
            )

            // The references are taken before recomposer.l is cleared, and m's maps and o are
            // cleared too. Each reference is then paired with the state removed from n, and
            // leftover entries in n are dropped. An empty l yields the shared empty buffer and
            // clears nothing.
            val restored: MutableObjectBuffer = synchronized(recomposer.c) {
                if (recomposer.l.isNotEmpty()) {
                    val references = snapshotOf(recomposer.l)
                    recomposer.l.clear()
                    val scopeMaps = recomposer.m
                    scopeMaps.primary.clear()
                    scopeMaps.secondary.clear()
                    recomposer.o.clear()
                    val pairs = MutableObjectBuffer(references.size)
                    val referenceContent = references.content
                    val referenceCount = references.size
                    for (i in 0 until referenceCount) {
                        val reference = referenceContent[i] as ContentReference
                        // remove gives null when n has no entry for the reference; that pair is
                        // kept but skipped at restore.
                        val state = recomposer.n.remove(reference)
                        pairs.add(StatePair(reference, state))
                    }
                    recomposer.n.clear()
                    pairs
                } else {
                    emptyObjectBuffer
                }
            }

            // Restoring happens outside the lock, and a null state leaves the slot untouched.
            val pairContent = restored.content
            val pairCount = restored.size
            for (i in 0 until pairCount) {
                val (reference, state) = pairContent[i] as StatePair
                if (state != null) {
                    (reference as ContentReference).slot.put(state as ContentState)
                }
            }

            // Each pass ends by resetting the tracker's invalidation buffer to 0 and emitting a
            // ChangeSignal.
            val tracker = recomposer.b
            tracker.invalidationBuffer.set(0)
            tracker.changeNotifier.emit(ChangeSignal(11))
        }
    }
}
