/*
 * Unbounded single-producer, single-consumer queue built from power-of-two arrays that are chained
 * together when full. offer writes into the producer's buffer and publishes its index with
 * lazySet. When no slot is free, offer allocates a new buffer, links it from the old buffer's
 * extra last slot and leaves jumpMarker where the element would have gone. poll follows that
 * marker to the linked buffer.
 */
package com.ixleria.clean;

import io.reactivex.internal.util.Pow2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<T> implements PlainQueue<T> {
    /**
     * Upper bound on lookAhead, read from a system property that defaults to 4096.
     */
    public static final int maxLookAhead = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    /**
     * Written into an old buffer's slot to tell poll that the element at that index moved to the
     * linked buffer.
     */
    public static final Object jumpMarker = new Object();
    public int lookAhead;
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public AtomicReferenceArray<Object> producerBuffer;
    public final int producerMask;
    public AtomicReferenceArray<Object> consumerBuffer;
    public final int consumerMask;
    /**
     * producerBuffer, producerLimit and lookAhead are plain fields that only offer touches, and
     * consumerBuffer only poll touches, so each side must stay on one thread at a time.
     */
    public long producerLimit;

    public SpscArrayQueue(int capacity) {
        // For example, capacity 10 becomes 16, giving mask 15, a 17-slot array whose last slot
        // holds the next-buffer link, lookAhead 4 and producerLimit 14.
        capacity = Math.max(8, capacity);
        int actualCapacity = Pow2.roundToPowerOfTwo(capacity);
        int mask = actualCapacity - 1;
        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray(actualCapacity + 1);
        this.producerBuffer = buffer;
        this.producerMask = mask;
        this.setLookAhead(actualCapacity);
        this.consumerBuffer = buffer;
        this.consumerMask = mask;
        this.producerLimit = mask - 1;
        this.setProducerIndex(0L);
    }

    public static void setElementLazy(AtomicReferenceArray<Object> buffer, int offset, Object value) {
        buffer.lazySet(offset, value);
    }

    public static int calcElementOffset(long index, int mask) {
        return identityOffset((int) index & mask);
    }

    public static int identityOffset(int index) {
        return index;
    }

    public static <E> Object getElement(AtomicReferenceArray<Object> buffer, int offset) {
        return buffer.get(offset);
    }

    /**
     * Used after a jump: the element sits at the same offset in the new buffer, because both
     * buffers share one mask.
     */
    public final T pollFromBuffer(AtomicReferenceArray<Object> buffer, long index, int mask) {
        this.consumerBuffer = buffer;
        int offset = calcElementOffset(index, mask);
        T e = (T) getElement(buffer, offset);
        if (e != null) {
            setElementLazy(buffer, offset, null);
            this.setConsumerIndex(index + 1L);
        }

        return e;
    }

    public final void setConsumerIndex(long newValue) {
        this.consumerIndex.lazySet(newValue);
    }

    public final long getProducerIndex() {
        return this.producerIndex.get();
    }

    public final long getProducerIndexAcquire() {
        return this.producerIndex.get();
    }

    @Override
    public boolean isEmpty() {
        return this.getProducerIndex() == this.getConsumerIndexPlain();
    }

    public final long getConsumerIndexPlain() {
        return this.consumerIndex.get();
    }

    public final void setLookAhead(int actualCapacity) {
        this.lookAhead = Math.min(actualCapacity / 4, maxLookAhead);
    }

    public final boolean storeAndAdvance(AtomicReferenceArray<Object> localBuffer, T v, long index, int offset) {
        setElementLazy(localBuffer, offset, v);
        this.setProducerIndex(index + 1L);
        return true;
    }

    @Override
    public boolean offer(T e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        AtomicReferenceArray<Object> producerBuffer = this.producerBuffer;
        long producerIndex = this.getProducerIndexAcquire();
        int producerMask = this.producerMask;
        int offset = calcElementOffset(producerIndex, producerMask);
        // Fast path: below producerLimit the slot is known to be free, so no array read is needed.
        if (producerIndex < this.producerLimit) {
            return this.storeAndAdvance(producerBuffer, e, producerIndex, offset);
        } else {
            // Probes the slot lookAhead positions ahead. The consumer frees slots in order, so if
            // that slot is free, the ones before it are free too, and the limit moves to just
            // before it.
            long lookAheadIndex = this.lookAhead + producerIndex;
            int offsetAhead = calcElementOffset(lookAheadIndex, producerMask);
            T lookAheadElement = (T) getElement(producerBuffer, offsetAhead);
            if (lookAheadElement == null) {
                this.producerLimit = lookAheadIndex - 1L;
                return this.storeAndAdvance(producerBuffer, e, producerIndex, offset);
            } else {
                // Otherwise one more element fits only if the very next slot is free; if it is
                // not, the buffer counts as full and a new one is chained.
                int nextOffset = calcElementOffset(producerIndex + 1L, producerMask);
                if (getElement(producerBuffer, nextOffset) == null) {
                    return this.storeAndAdvance(producerBuffer, e, producerIndex, offset);
                } else {
                    this.resize(producerBuffer, producerIndex, offset, e, producerMask);
                    return true;
                }
            }
        }
    }

    public final void linkNextArray(AtomicReferenceArray<Object> producerBuffer, AtomicReferenceArray<Object> next) {
        // The link lives in the extra slot past the masked range, which elements never use.
        setElementLazy(producerBuffer, identityOffset(producerBuffer.length() - 1), next);
    }

    public final AtomicReferenceArray<Object> getNextBuffer(
            AtomicReferenceArray<Object> buffer, int mask) {
        int offset = identityOffset(mask);
        AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray) getElement(buffer, offset);
        setElementLazy(buffer, offset, null);
        return nextBuffer;
    }

    @Override
    public T poll() {
        AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        long index = this.getConsumerIndex();
        int mask = this.consumerMask;
        int offset = calcElementOffset(index, mask);
        T e = (T) getElement(buffer, offset);
        boolean isNextBuffer = e == jumpMarker;
        if (e != null && !isNextBuffer) {
            setElementLazy(buffer, offset, null);
            this.setConsumerIndex(index + 1L);
            return e;
        } else {
            // A null slot means the queue is empty; jumpMarker means switch to the linked buffer
            // and read the same index there.
            return isNextBuffer ? this.pollFromBuffer(this.getNextBuffer(buffer, mask + 1), index, mask) : null;
        }
    }

    public final long getConsumerIndex() {
        return this.consumerIndex.get();
    }

    public void clear() {
        do {
            // Loops until a poll returns nothing and the two indices agree, so it returns only
            // once the consumer has caught up.
            if (this.poll() == null && this.isEmpty()) {
                return;
            }
        } while(true);
    }

    public final void resize(
            AtomicReferenceArray<Object> oldBuffer,
            long currProducerIndex,
            int offset,
            T e,
            long mask) {
        int capacity = oldBuffer.length();
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray(capacity);
        this.producerBuffer = newBuffer;
        // Only the slot just written is used in the new buffer, so the limit moves almost a full
        // mask ahead: index 30 with mask 15 gives a limit of 44.
        this.producerLimit = currProducerIndex + mask - 1L;
        // The element and the link are written before the marker, and the marker before the
        // producer index, so a consumer that sees the marker finds the link and the element
        // already in place.
        setElementLazy(newBuffer, offset, e);
        this.linkNextArray(oldBuffer, newBuffer);
        setElementLazy(oldBuffer, offset, jumpMarker);
        this.setProducerIndex(currProducerIndex + 1L);
    }

    public final void setProducerIndex(long value) {
        this.producerIndex.lazySet(value);
    }
}
