/*
 * Diffs two lists using only their sizes and an item-equality callback, by splitting the edit grid
 * in the style of Myers' algorithm. `buildPath` keeps a stack of grid rectangles. For each one,
 * `findSnake` grows forward and backward frontiers one depth at a time until they meet on a
 * diagonal run, and the rectangle is then split around that run. The collected runs are sorted and
 * a closing triple is appended. `dispatchBackward` then walks them from the list ends toward zero
 * and reports every step through the listener.
 */
package unnamed

import kotlin.math.abs

private fun dispatchBackward(
    oldPos0: Int,
    newPos0: Int,
    sorter: IntTripleSorter,
    callback: ListUpdateListener
) {
    var oldPos = oldPos0
    var newPos = newPos0
    // Each popped triple is read as a run length `d`, a new-list position `x` and an old-list
    // position `y`. `oldPos` and `newPos` are only ever decremented here, so indices are reported
    // from high to low.
    while (sorter.hasPending()) {
        var d = sorter.pop()
        val x = sorter.pop()
        val y = sorter.pop()

        while (oldPos > y) {
            oldPos--
            callback.remove(oldPos)
        }

        while (newPos > x) {
            newPos--
            callback.onRangeMoved(oldPos, newPos)
        }

        // Each of the `d` matching pairs is reported through `onRangeInserted`, with both
        // positions stepping down together.
        while (d-- > 0) {
            oldPos--
            newPos--
            callback.onRangeInserted(oldPos, newPos)
        }
    }

    // After the last triple, the old and new items still below the positions are reported the same
    // way, down to index 0.
    for (i in oldPos - 1 downTo 0)
        callback.remove(i)

    for (j in newPos - 1 downTo 0)
        callback.onRangeMoved(0, j)
}

private fun swap(data: IntArray, i: Int, j: Int) {
    val tmp = data[i]
    data[i] = data[j]
    data[j] = tmp
}

fun swapElements(data: IntArray, i: Int, j: Int) = swap(data, i, j)

private fun findSnake(
    oldStart: Int,
    oldEnd: Int,
    newStart: Int,
    newEnd: Int,
    cb: ListUpdateListener,
    forward: IntArray,
    backward: IntArray,
    out: IntArray
): Boolean {
    val oldSize = oldEnd - oldStart
    val newSize = newEnd - newStart

    if (oldSize < 1 || newSize < 1)
        return false

    // Half the combined size, rounded up, bounds the search. For example, 3 old and 4 new items
    // give `maxDepth` 4, so `d` runs from 0 to 3.
    val maxDepth = (oldSize + newSize + 1) / 2


    forward.centeredSet(1, oldStart)
    backward.centeredSet(1, oldEnd)

    for (d in 0 until maxDepth) {
        if (checkForward(oldStart, oldEnd, newStart, newEnd, cb, forward, backward, d, out)
            || checkBackward(oldStart, oldEnd, newStart, newEnd, cb, forward, backward, d, out)
        )
            return true
    }

    return false
}

private fun checkForward(
    oldStart: Int,
    oldEnd: Int,
    newStart: Int,
    newEnd: Int,
    cb: ListUpdateListener,
    forward: IntArray,
    backward: IntArray,
    d: Int,
    out: IntArray
): Boolean {
    // Overlap with the backward frontier is tested here only when the size difference is odd.
    // `checkBackward` tests the even case, so at each depth the meeting is checked from exactly
    // one side.
    val checkForDelta = oldEnd - oldStart - (newEnd - newStart)
    val checkForSnake = abs(checkForDelta) % 2 == 1

    for (k in -d..d step 2) {
        var tx: Int
        var x: Int

        // At `k == -d`, or when diagonal `k+1` reaches further, the step comes down from `k+1` and
        // keeps `x`. Otherwise it moves right from `k-1` and adds one to `x`. `tx` and `oy` record
        // the point before the step.
        if (k == -d || (k != d && forward.centered(k + 1) > forward.centered(k - 1))) {
            tx = forward.centered(k + 1)
            x = tx
        } else {
            tx = forward.centered(k - 1)
            x = tx + 1
        }
        // `y` follows from `k = (x - oldStart) - (y - newStart)`. For example, starts of 0, `x` 2
        // and `k` 1 give `y` 1.
        var y = newStart + (x - oldStart) - k
        val oy = if (d == 0 || x != tx) y else y - 1

        while (
            x < oldEnd &&
            y < newEnd &&
            cb.areItemsTheSame(x, y)
        ) {
            x++
            y++
        }

        forward.centeredSet(k, x)

        if (checkForSnake) {
            // Forward diagonal `k` matches backward diagonal `delta - k`. If the backward frontier
            // there has reached `x` or less, the paths have met, and this run is stored with
            // reverse flag 0.
            val backwardK = checkForDelta - k
            if (backwardK in -d + 1..d - 1 && backward.centered(backwardK) <= x) {
                setSnake(tx, oy, x, y, false, out)
                return true
            }
        }
    }

    return false
}

private fun checkBackward(
    oldStart: Int,
    oldEnd: Int,
    newStart: Int,
    newEnd: Int,
    cb: ListUpdateListener,
    forward: IntArray,
    backward: IntArray,
    d: Int,
    out: IntArray
): Boolean {
    val checkForDelta = oldEnd - oldStart - (newEnd - newStart)
    val checkForSnake = checkForDelta % 2 == 0

    for (k in -d..d step 2) {
        var tx: Int
        var x: Int

        if (k == -d || (k != d && backward.centered(k + 1) < backward.centered(k - 1))) {
            tx = backward.centered(k + 1)
            x = tx
        } else {
            tx = backward.centered(k - 1)
            x = tx - 1
        }
        // Backward diagonals are measured from the end corner: `k = (oldEnd - x) - (newEnd - y)`.
        var y = newEnd - (oldEnd - x - k)
        val oy = if (d == 0 || x != tx) y else y + 1

        while (
            x > oldStart &&
            y > newStart &&
            cb.areItemsTheSame(x - 1, y - 1)
        ) {
            x--
            y--
        }
        backward.centeredSet(k, x)

        if (checkForSnake) {
            val forwardK = checkForDelta - k
            if (forwardK in -d..d && forward.centered(forwardK) >= x) {
                setSnake(x, y, tx, oy, true, out)
                return true
            }
        }
    }

    return false
}

private fun buildPath(oldSize: Int, newSize: Int, cb: ListUpdateListener): IntTripleSorter {
    val sorter = IntTripleSorter(3 * ((oldSize + newSize + 1) / 2))

    val finalSorter = IntTripleSorter(4 * ((oldSize + newSize + 1) / 2))
    finalSorter.pushQuad(0, oldSize, 0, newSize)

    val forward = IntArray(2 * ((oldSize + newSize + 1) / 2) + 1).asCentered()
    val backward = IntArray(2 * ((oldSize + newSize + 1) / 2) + 1).asCentered()

    val snake = IntArray(5).initSnake()
    while (finalSorter.hasPending()) {
        // The four values come back as new end, new start, old end and old start, which is the
        // reverse of `pushQuad`'s argument order.
        val nextAreaForSearch = finalSorter.pop()
        val nextAreaForSearch2 = finalSorter.pop()
        val nextAreaForSearch3 = finalSorter.pop()
        val nextAreaForSearch4 = finalSorter.pop()
        val nextAreaForSearch5 = nextAreaForSearch4

        if (
            findSnake(
                nextAreaForSearch5,
                nextAreaForSearch3,
                nextAreaForSearch2,
                nextAreaForSearch,
                cb,
                forward,
                backward,
                snake
            )
        ) {
            // Only non-empty runs are kept for dispatch. The rectangle is still split around the
            // run, so the regions before and after it are searched later.
            if (snake.snakeCount() > 0) {
                snake.flushSnake(sorter)
            }

            finalSorter.pushQuad(
                nextAreaForSearch5,
                snake.snakeOldStart(),
                nextAreaForSearch2,
                snake.snakeNewStart()
            )
            finalSorter.pushQuad(
                snake.snakeOldEnd(),
                nextAreaForSearch3,
                snake.snakeNewEnd(),
                nextAreaForSearch
            )
        }
    }

    // The triple of `oldSize`, `newSize` and 0 is pushed after sorting, so it is not reordered
    // with the found runs.
    sorter.sort()
    sorter.pushTriple(oldSize, newSize, 0)
    return sorter
}

fun calculateDiff(oldSize: Int, newSize: Int, callback: ListUpdateListener) {
    val sorter = buildPath(oldSize, newSize, callback)
    dispatchBackward(oldSize, newSize, sorter, callback)
}

/**
 * data
 * [x_start, y_start, x_end, y_end, is_reverse]
 */
fun setSnake(
    xStart: Int,
    yStart: Int,
    xEnd: Int,
    yEnd: Int,
    reverse: Boolean,
    out: IntArray
) {
    out[0] = xStart
    out[1] = yStart
    out[2] = xEnd
    out[3] = yEnd
    out[4] = if (reverse) 1 else 0
}
