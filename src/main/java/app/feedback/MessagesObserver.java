/*
 * On each new message list, computes the edit script from the adapter's current list to the new
 * one with Myers' middle-snake divide and conquer, matching items through
 * DiffCallback.areItemsTheSame. The snakes it finds are sorted and handed to
 * DiffUtilInternals.DiffResult, whose diagonals and per-item status arrays drive the dispatch. The
 * observer then swaps the adapter's list and walks the diagonals from last to first. It reports
 * removals, moves, insertions and changes through a BatchingListUpdateCallback that wraps an
 * AdapterListUpdateCallback. Walking backwards means each notification only shifts positions that
 * have already been handled. forward and backward are scratch arrays shared by every range.
 */
package app.feedback;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.BatchingListUpdateCallback;

import kotlin.jvm.internal.Intrinsics;

import static app.feedback.DiffUtilInternals.DiffResult.CHANGED;
import static app.feedback.DiffUtilInternals.DiffResult.MOVED_CHANGED;
import static app.feedback.DiffUtilInternals.DiffResult.MOVED_NOT_CHANGED;
import static app.feedback.DiffUtilInternals.DiffResult.OFFSET;
import static app.feedback.DiffUtilInternals.DiffResult.POSTPONED;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import life.inaction.dalrotia.R;
import life.inaction.sdk.ui.feedback.FeedbackActivity;

/**
 * Diffs the shown messages against the new list, dispatches the changes to the adapter
 * and attaches the adapter on the first update.
 */
public final class MessagesObserver<T> implements Observer {
    /**
     * The activity whose adapter and cached message list view are read on every update.
     */
    public final FeedbackActivity activity;

    @Override
    public void onChanged(Object o) {
        List newMessages = (List) o;
        FeedbackAdapter adapter = FeedbackActivity.getAdapter(activity);
        Intrinsics.checkNotNullExpressionValue(newMessages, "it");
        // getClass forces a NullPointerException here if the activity returned no adapter.
        adapter.getClass();
        Intrinsics.checkNotNullParameter(newMessages, "messageList");
        // DiffCallback pairs the adapter's current list with newMessages. oldSize is read from the
        // adapter and newSize from the callback's newList.
        DiffCallback diffCallback = new DiffCallback(adapter, newMessages);
        int oldSize = adapter.messages.size();
        int newSize = diffCallback.newList.size();
        ArrayList snakes = new ArrayList<>();
        ArrayList ranges = new ArrayList<>();
        // The work starts with one range covering both whole lists. For example, 3 old items and 5
        // new items give Range(0, 3, 0, 5).
        ranges.add(new DiffUtilInternals.Range(0, oldSize, 0, newSize));
        // Diagonal k is stored at index max + k, so centring the arrays at max leaves room for
        // negative diagonals. For example, sizes 3 and 5 give max 2 + 8 = 10 and arrays of 20.
        int max = Math.abs(oldSize - newSize) + (oldSize + newSize);
        int arraySize = max * 2;
        int[] forward = new int[arraySize];
        int[] backward = new int[arraySize];
        // Ranges that hold no snake are kept here and reused as left halves of later splits, which
        // saves allocations.
        ArrayList recycledRanges = new ArrayList<>();
        // Split every range around its middle snake until no range is left.
        while (!ranges.isEmpty()) {
            // Ranges are taken from the end, so the list acts as a stack, and the right half,
            // pushed last, is split first.
            DiffUtilInternals.Range range = (DiffUtilInternals.Range) ranges.remove(ranges.size() - 1);
            int oldStart = range.oldListStart;
            int oldEnd = range.oldListEnd;
            int newStart = range.newListStart;
            int newEnd = range.newListEnd;
            int oldLength = oldEnd - oldStart;
            int newLength = newEnd - newStart;
            DiffUtilInternals.Snake snake;
            findSnake: {
                // Only a range with items on both sides can hold a snake. If either side is empty,
                // snake becomes null and the range is recycled.
                if (oldLength >= 1 && newLength >= 1) {
                    // delta is the diagonal on which the forward and backward searches line up.
                    // maxDistance is half the worst-case edit count, rounded up: 4 old and 3 new
                    // items give delta 1 and maxDistance 4.
                    int delta = oldLength - newLength;
                    int maxDistance = (oldLength + newLength + 1) / 2;
                    int fromIndex = max - maxDistance - 1;
                    int toIndex = max + maxDistance + 1;
                    // Forward reaches start at x = 0 and backward reaches start at x = oldLength,
                    // the end of the old side. Only the diagonals this range can use are reset,
                    // shifted by delta for the backward side.
                    Arrays.fill(forward, fromIndex, toIndex, 0);
                    Arrays.fill(backward, fromIndex + delta, toIndex + delta, oldLength);
                    int oddDelta;
                    // With an odd delta the two paths can only meet during the forward pass, and
                    // with an even delta only during the backward pass; oddDelta selects which
                    // meeting check runs.
                    if (delta % 2 != 0) {
                        oddDelta = 1;
                    } else {
                        oddDelta = 0;
                    }
                    int distance = 0;
                    // Each round extends every forward path, then every backward path, by one more
                    // edit. Leaving the loop past maxDistance means no meeting was found, which
                    // ends in the throw below.
                    distanceLoop: while (distance <= maxDistance) {
                        int minDiagonal = -distance;
                        int diagonal = minDiagonal;
                        boolean reverse;
                        while (true) {
                            if (diagonal > distance) {
                                // The backward pass runs over the same diagonals, each shifted by
                                // delta so it is measured from the range's end.
                                int backDiagonal = minDiagonal;
                                while (true) {
                                    if (backDiagonal > distance) {
                                        distance++;
                                        continue distanceLoop;
                                    }
                                    int shiftedDiagonal = backDiagonal + delta;
                                    int backX;
                                    boolean backRemoval;
                                    // On the top diagonal the step comes from k-1 as an insertion,
                                    // and on the bottom one from k+1 as a removal. In between, the
                                    // neighbour with the smaller backward x wins, because backward
                                    // paths move toward x = 0.
                                    if (shiftedDiagonal != distance + delta) {
                                        if (shiftedDiagonal != minDiagonal + delta) {
                                            int index = max + shiftedDiagonal;
                                            if (backward[index - 1] < backward[index + 1]) {
                                                backX = backward[max + shiftedDiagonal - 1];
                                                backRemoval = false;
                                            } else {
                                                backX = backward[max + shiftedDiagonal + 1] - 1;
                                                backRemoval = true;
                                            }
                                        } else {
                                            backX = backward[max + shiftedDiagonal + 1] - 1;
                                            backRemoval = true;
                                        }
                                    } else {
                                        backX = backward[max + shiftedDiagonal - 1];
                                        backRemoval = false;
                                    }
                                    int backY = backX - shiftedDiagonal;
                                    // Steps back along the diagonal for as long as diffCallback.areItemsTheSame
                                    // holds for the pair just before the current point.
                                    for (; backX > 0 && backY > 0 && diffCallback.areItemsTheSame(oldStart + backX - 1, newStart + backY - 1); backX--, backY--) {}
                                    int backIndex = max + shiftedDiagonal;
                                    backward[backIndex] = backX;
                                    // For an even delta the meeting test is here: once the forward
                                    // reach on this diagonal is at or past the backward reach, the
                                    // stretch between them is the middle snake, starting at the
                                    // backward point.
                                    if (oddDelta == 0 && shiftedDiagonal >= minDiagonal && shiftedDiagonal <= distance && forward[backIndex] >= backward[backIndex]) {
                                        snake = new DiffUtilInternals.Snake();
                                        snake.y = (snake.x = backward[backIndex]) - shiftedDiagonal;
                                        snake.size = forward[backIndex] - backward[backIndex];
                                        snake.removal = backRemoval;
                                        reverse = true;
                                        break;
                                    }
                                    backDiagonal += 2;
                                }
                                break;
                            }
                            int x;
                            boolean removal;
                            // Forward step choice: the bottom diagonal can only come from k+1 by
                            // an insertion, and the top from k-1 by a removal, which moves x right
                            // by one. Otherwise the neighbour with the larger x wins, and a tie
                            // goes to the removal.
                            if (diagonal != minDiagonal) {
                                if (diagonal != distance) {
                                    int index = max + diagonal;
                                    int previous = forward[index - 1];
                                    removal = true;
                                    if (previous < forward[index + 1]) {
                                        x = forward[max + diagonal + 1];
                                        removal = false;
                                    } else {
                                        x = forward[max + diagonal - 1] + 1;
                                    }
                                } else {
                                    removal = true;
                                    x = forward[max + diagonal - 1] + 1;
                                }
                            } else {
                                x = forward[max + diagonal + 1];
                                removal = false;
                            }
                            // y follows from x because diagonal k is x - y.
                            int y = x - diagonal;
                            // Slides down the diagonal while items match: from (1,0), if old[1]
                            // and new[0] are the same item, x and y advance to (2,1).
                            for (; x < oldLength && y < newLength && diffCallback.areItemsTheSame(oldStart + x, newStart + y); x++, y++) {}
                            int forwardIndex = max + diagonal;
                            forward[forwardIndex] = x;
                            // For an odd delta, a forward reach inside the backward window (delta
                            // - distance + 1 to delta + distance - 1) that is at or past the
                            // backward reach marks the middle snake. Otherwise the search moves
                            // two diagonals up.
                            if (oddDelta == 0 || diagonal < delta - distance + 1 || diagonal > delta + distance - 1 || forward[forwardIndex] < backward[forwardIndex]) {
                                diagonal += 2;
                                continue;
                            }
                            snake = new DiffUtilInternals.Snake();
                            snake.y = (snake.x = backward[forwardIndex]) - diagonal;
                            snake.size = forward[forwardIndex] - backward[forwardIndex];
                            snake.removal = removal;
                            reverse = false;
                            break;
                        }
                        // reverse records which pass found the snake. The split below uses it to
                        // decide on which side of the snake the extra edit step falls.
                        snake.reverse = reverse;
                        break findSnake;
                    }
                    throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
                }
                snake = null;
            }
            if (snake != null) {
                // A zero-length snake still splits the range, but it is not kept as a diagonal.
                if (snake.size > 0) {
                    snakes.add(snake);
                }
                // Snake coordinates were relative to the range, so they are shifted to whole-list
                // positions before splitting.
                snake.x += range.oldListStart;
                snake.y += range.newListStart;
                DiffUtilInternals.Range left;
                if (recycledRanges.isEmpty()) {
                    left = new DiffUtilInternals.Range();
                } else {
                    left = (DiffUtilInternals.Range) recycledRanges.remove(recycledRanges.size() - 1);
                }
                left.oldListStart = range.oldListStart;
                left.newListStart = range.newListStart;
                int leftOldEnd;
                int leftNewEnd;
                // The left half ends where the snake starts. For a forward snake, the edit step
                // just before it is also left out: one new item for an insertion, or one old item
                // for a removal.
                if (snake.reverse) {
                    leftOldEnd = snake.x;
                    left.oldListEnd = leftOldEnd;
                    leftNewEnd = snake.y;
                } else if (!snake.removal) {
                    left.oldListEnd = snake.x;
                    leftNewEnd = snake.y - 1;
                } else {
                    leftOldEnd = snake.x - 1;
                    left.oldListEnd = leftOldEnd;
                    leftNewEnd = snake.y;
                }
                left.newListEnd = leftNewEnd;
                ranges.add(left);
                int snakeSize;
                int rightOldStart;
                int rightNewStart;
                // The right half starts after the snake, and for a backward snake also after the
                // edit step that follows it: one extra new item for an insertion, or one extra old
                // item for a removal. The popped range object is reused for this half.
                if (snake.reverse) {
                    if (!snake.removal) {
                        int snakeStart = snake.x;
                        int length = snake.size;
                        range.oldListStart = snakeStart + length;
                        rightNewStart = snake.y + length + 1;
                    } else {
                        int snakeStart = snake.x;
                        snakeSize = snake.size;
                        rightOldStart = snakeStart + snakeSize + 1;
                        range.oldListStart = rightOldStart;
                        rightNewStart = snake.y + snakeSize;
                    }
                } else {
                    int snakeStart = snake.x;
                    snakeSize = snake.size;
                    rightOldStart = snakeStart + snakeSize;
                    range.oldListStart = rightOldStart;
                    rightNewStart = snake.y + snakeSize;
                }
                range.newListStart = rightNewStart;
                ranges.add(range);
            } else {
                recycledRanges.add(range);
            }
        }
        // The stack order of the splits is not left to right, so the snakes are sorted with
        // SNAKE_COMPARATOR before the result is built.
        Collections.sort(snakes, DiffUtilInternals.SNAKE_COMPARATOR);
        // true is passed as the last argument. When diffResult.detectMoves is set, the dispatch
        // below goes item by item through the status flags instead of reporting whole gaps.
        DiffUtilInternals.DiffResult diffResult = new DiffUtilInternals.DiffResult(diffCallback, snakes, forward, backward, true);
        Intrinsics.checkNotNullExpressionValue(diffResult, "DiffUtil.calculateDiff(o\u2026\n            }\n        })");
        // The list is replaced before any notification, so anything that reads the adapter during
        // dispatch, such as the size check in MessageScrollObserver, already sees the new list.
        adapter.messages = newMessages;
        AdapterListUpdateCallback adapterCallback = new AdapterListUpdateCallback(adapter);
        BatchingListUpdateCallback batchingCallback;
        if ((Object) adapterCallback instanceof BatchingListUpdateCallback) {
            batchingCallback = (BatchingListUpdateCallback) (Object) adapterCallback;
        } else {
            // Batching merges consecutive single-item calls of the same kind into one
            // notification, which matters because the move-aware branches report items one at a
            // time.
            batchingCallback = new BatchingListUpdateCallback(adapterCallback);
        }
        // Dispatch removals, insertions and changes from the last diagonal to the first.
        ArrayList<DiffUtilInternals.PostponedUpdate> postponedUpdates = new ArrayList<>();
        // These counts mark where the later diagonal began, starting at the two list ends. The gap
        // between a diagonal's end and these counts holds what was removed or inserted.
        int oldItemCount = diffResult.oldListSize;
        int newItemCount = diffResult.newListSize;
        for (int diagonalIndex = diffResult.diagonals.size() - 1; diagonalIndex >= 0; diagonalIndex--) {
            DiffUtilInternals.Snake diagonal = diffResult.diagonals.get(diagonalIndex);
            int diagonalSize = diagonal.size;
            int endX = diagonal.x + diagonalSize;
            int endY = diagonal.y + diagonalSize;
            // Old items between this diagonal's end and the later diagonal were removed or moved.
            // For example, a diagonal ending at 3 with the later one starting at 6 gives
            // removeCount 3, for positions 3 to 5.
            if (endX < oldItemCount) {
                int removeCount = oldItemCount - endX;
                if (!diffResult.detectMoves) {
                    batchingCallback.onRemoved(endX, removeCount);
                } else {
                    // The gap is walked from its last item, so each single removal leaves the
                    // positions still to be visited unchanged.
                    removeCount--;
                    for (; removeCount >= 0; removeCount--) {
                        int[] oldFlags = diffResult.oldItemStatuses;
                        int position = endX + removeCount;
                        // The low five bits hold the item's status, and the bits above OFFSET hold
                        // the partner position used to match a move.
                        int flag = oldFlags[position] & 0x1f;
                        if (flag != 0) {
                            if (flag != MOVED_CHANGED && flag != MOVED_NOT_CHANGED) {
                                if (flag != POSTPONED) {
                                    // Any other status value is rejected, with its position and
                                    // the flag in binary.
                                    throw new IllegalStateException(new StringBuilder("unknown flag for pos ").append(position).append(" ")
                                            .append(Long.toBinaryString(flag)).toString());
                                }
                                // POSTPONED holds the item back, recording its position for a later
                                // match.
                                postponedUpdates.add(new DiffUtilInternals.PostponedUpdate(position, position, true));
                            } else {
                                // The moved flags resolve a postponed entry and pass both positions
                                // to onMoved; MOVED_CHANGED also dispatches a change.
                                DiffUtilInternals.PostponedUpdate update = DiffUtilInternals.DiffResult.removePostponedUpdate(postponedUpdates, oldFlags[position] >> OFFSET, false);
                                // The target is currentPos - 1 because this item lies before the
                                // postponed insertion point, so taking it out shifts that point
                                // down by one.
                                batchingCallback.onMoved(position, update.currentPos - 1);
                                if (flag == MOVED_CHANGED) {
                                    int changedPosition = update.currentPos - 1;
                                    Objects.requireNonNull(diffResult.callback);
                                    batchingCallback.onChanged(changedPosition, 1, null);
                                }
                            }
                        } else {
                            // A plain removal moves every item still pending one slot up, so each
                            // tracked currentPos drops by one.
                            batchingCallback.onRemoved(position, 1);
                            Iterator<DiffUtilInternals.PostponedUpdate> iterator = postponedUpdates.iterator();
                            while (iterator.hasNext()) {
                                iterator.next().currentPos--;
                            }
                        }
                    }
                }
            }
            // New items past this diagonal are inserted at endX, the old-side position right after
            // it, because everything beyond that point was already handled.
            if (endY < newItemCount) {
                int insertCount = newItemCount - endY;
                if (!diffResult.detectMoves) {
                    batchingCallback.onInserted(endX, insertCount);
                } else {
                    // The pre-decrement visits new items from last to first. Each is inserted at
                    // the same endX, so they end up in the right order.
                    while (--insertCount >= 0) {
                        int[] newFlags = diffResult.newItemStatuses;
                        int position = endY + insertCount;
                        int flag = newFlags[position] & 0x1f;
                        if (flag != 0) {
                            if (flag != MOVED_CHANGED && flag != MOVED_NOT_CHANGED) {
                                if (flag != POSTPONED) {
                                    throw new IllegalStateException(new StringBuilder("unknown flag for pos ").append(position).append(" ")
                                            .append(Long.toBinaryString(flag)).toString());
                                }
                                // The insertion waits at endX for its matching removal. That
                                // removal sits earlier in the old list, so this backward walk
                                // reaches it later.
                                postponedUpdates.add(new DiffUtilInternals.PostponedUpdate(position, endX, false));
                                continue;
                            }
                            // Here the removal was already seen and postponed, so its tracked
                            // currentPos is the item's present position, and the item moves
                            // straight to endX.
                            batchingCallback.onMoved(DiffUtilInternals.DiffResult.removePostponedUpdate(postponedUpdates, newFlags[position] >> OFFSET, true).currentPos, endX);
                            if (flag == MOVED_CHANGED) {
                                Objects.requireNonNull(diffResult.callback);
                                batchingCallback.onChanged(endX, 1, null);
                            }
                            continue;
                        }
                        // A plain insertion pushes every pending item one slot down, so each
                        // tracked currentPos grows by one.
                        batchingCallback.onInserted(endX, 1);
                        Iterator<DiffUtilInternals.PostponedUpdate> iterator = postponedUpdates.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().currentPos++;
                        }
                    }
                }
            }
            // Matched items on the diagonal keep their positions, so only content changes are
            // reported, visiting the items from last to first.
            while (--diagonalSize >= 0) {
                int[] oldFlags = diffResult.oldItemStatuses;
                int position = diagonal.x + diagonalSize;
                // Items on the diagonal flagged CHANGED get a change notification with a null payload.
                if ((oldFlags[position] & 0x1f) == CHANGED) {
                    Objects.requireNonNull(diffResult.callback);
                    batchingCallback.onChanged(position, 1, null);
                }
            }
            // The gaps of the next, earlier diagonal end where this diagonal starts.
            oldItemCount = diagonal.x;
            newItemCount = diagonal.y;
        }
        // Flushes the last batched notification, which would otherwise never reach the adapter.
        batchingCallback.dispatchLastEvent();

        RecyclerView messageListView = (RecyclerView) activity.findCachedViewById(R.id.messageList);
        Intrinsics.checkNotNullExpressionValue(messageListView, "messageList");
        // The adapter is attached only on the first update, after its list is set, and scrollToPosition gets the
        // last index, which is -1 for an empty list.
        if (messageListView.getAdapter() == null) {
            RecyclerView messageList = (RecyclerView) activity.findCachedViewById(R.id.messageList);
            Intrinsics.checkNotNullExpressionValue(messageList, "messageList");
            messageList.setAdapter(FeedbackActivity.getAdapter(activity));
            ((RecyclerView) activity.findCachedViewById(R.id.messageList)).scrollToPosition(FeedbackActivity.getAdapter(activity).messages.size() - 1);
        }
    }

    public MessagesObserver(FeedbackActivity activity) {
        this.activity = activity;
    }
}
