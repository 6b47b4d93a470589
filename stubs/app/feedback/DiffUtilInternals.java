// The parts of androidx.recyclerview.widget.DiffUtil that MessagesObserver runs inline: the ranges and snakes of the
// middle-snake search, and the result that turns the snakes into diagonals and item flags for the dispatch. The
// library keeps these package-private; they are written here from what MessagesObserver needs.
package app.feedback;

import androidx.recyclerview.widget.DiffUtil;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class DiffUtilInternals {
    /** Orders snakes by old position, then new position. */
    public static final Comparator<Snake> SNAKE_COMPARATOR = (first, second) -> first.x != second.x ? first.x - second.x : first.y - second.y;

    /** A part of both lists still to split: old [oldListStart, oldListEnd), new [newListStart, newListEnd). */
    public static final class Range {
        public int oldListStart;
        public int oldListEnd;
        public int newListStart;
        public int newListEnd;

        public Range() { }

        public Range(int oldListStart, int oldListEnd, int newListStart, int newListEnd) {
            this.oldListStart = oldListStart;
            this.oldListEnd = oldListEnd;
            this.newListStart = newListStart;
            this.newListEnd = newListEnd;
        }
    }

    /** A run of size matching items from old x and new y; removal: reached by a removal; reverse: found backwards. */
    public static final class Snake {
        public int x;
        public int y;
        public int size;
        public boolean removal;
        public boolean reverse;
    }

    /** A removal or insertion waiting for its moved partner: item posInOwnerList of its own list, now at currentPos. */
    public static final class PostponedUpdate {
        public int posInOwnerList;
        public int currentPos;
        public boolean removal;

        public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
            this.posInOwnerList = posInOwnerList;
            this.currentPos = currentPos;
            this.removal = removal;
        }
    }

    /**
     * The diff: the diagonals from (0, 0) to (old size, new size); a flag per old and new item in its low 5 bits
     * (1 unchanged, 2 changed, 4 moved and changed, 8 moved, 16 waits for its moved partner) and, for a moved item,
     * its partner's position above them; the callback; the list sizes; whether moves are found.
     */
    public static final class DiffResult {
        static final int NOT_CHANGED = 1;
        static final int CHANGED = 2;
        static final int MOVED_CHANGED = 4;
        static final int MOVED_NOT_CHANGED = 8;
        static final int POSTPONED = 16;
        static final int OFFSET = 5;

        public final List<Snake> diagonals;
        public final int[] oldItemStatuses;
        public final int[] newItemStatuses;
        public final DiffUtil.Callback callback;
        public final int oldListSize;
        public final int newListSize;
        public final boolean detectMoves;

        public DiffResult(DiffUtil.Callback callback, List<Snake> snakes, int[] forward, int[] backward, boolean detectMoves) {
            this.callback = callback;
            oldListSize = callback.getOldListSize();
            newListSize = callback.getNewListSize();
            this.detectMoves = detectMoves;
            oldItemStatuses = new int[oldListSize];
            newItemStatuses = new int[newListSize];
            diagonals = new ArrayList<>(snakes);
            if (diagonals.isEmpty() || diagonals.get(0).x != 0 || diagonals.get(0).y != 0) diagonals.add(0, diagonal(0, 0));
            diagonals.add(diagonal(oldListSize, newListSize));
            for (Snake diagonal : diagonals) {
                for (int i = 0; i < diagonal.size; i++) {
                    int flag = callback.areContentsTheSame(diagonal.x + i, diagonal.y + i) ? NOT_CHANGED : CHANGED;
                    oldItemStatuses[diagonal.x + i] = flag;
                    newItemStatuses[diagonal.y + i] = flag;
                }
            }
            if (detectMoves) findMoves();
        }

        private static Snake diagonal(int x, int y) {
            Snake diagonal = new Snake();
            diagonal.x = x;
            diagonal.y = y;
            return diagonal;
        }

        /**
         * Pairs items left off the diagonals, in the order the dispatch meets them: gaps from the last to the first,
         * in each the old items, then the new ones, from the end. The first item of a pair waits for the second.
         */
        private void findMoves() {
            List<int[]> order = new ArrayList<>();
            for (int i = diagonals.size() - 2; i >= 0; i--) {
                Snake diagonal = diagonals.get(i);
                Snake next = diagonals.get(i + 1);
                for (int x = next.x - 1; x >= diagonal.x + diagonal.size; x--) order.add(new int[] {0, x});
                for (int y = next.y - 1; y >= diagonal.y + diagonal.size; y--) order.add(new int[] {1, y});
            }
            for (int i = 0; i < order.size(); i++) {
                int[] item = order.get(i);
                int[] flags = item[0] == 0 ? oldItemStatuses : newItemStatuses;
                if (flags[item[1]] != 0) continue;
                for (int j = i + 1; j < order.size(); j++) {
                    int[] partner = order.get(j);
                    if (partner[0] == item[0]) continue;
                    int[] partnerFlags = partner[0] == 0 ? oldItemStatuses : newItemStatuses;
                    if (partnerFlags[partner[1]] != 0) continue;
                    int oldIndex = item[0] == 0 ? item[1] : partner[1];
                    int newIndex = item[0] == 0 ? partner[1] : item[1];
                    if (!callback.areItemsTheSame(oldIndex, newIndex)) continue;
                    flags[item[1]] = POSTPONED;
                    partnerFlags[partner[1]] = (item[1] << OFFSET) | (callback.areContentsTheSame(oldIndex, newIndex) ? MOVED_NOT_CHANGED : MOVED_CHANGED);
                    break;
                }
            }
        }

        /**
         * Takes the waiting removal (or insertion) of item pos out of updates, now that its partner moves it, and
         * shifts the others it passes: an old item moved away from its place before the rest, or moved in before
         * an insertion point.
         */
        public static PostponedUpdate removePostponedUpdate(List<PostponedUpdate> updates, int pos, boolean removal) {
            int index = updates.size() - 1;
            while (index >= 0 && (updates.get(index).posInOwnerList != pos || updates.get(index).removal != removal)) index--;
            if (index < 0) return null;
            PostponedUpdate update = updates.remove(index);
            for (int i = 0; i < updates.size(); i++) {
                PostponedUpdate other = updates.get(i);
                if (removal) {
                    // the item leaves update.currentPos for an earlier place: what lay between moves up
                    if (other.currentPos < update.currentPos || (other.currentPos == update.currentPos && !other.removal)) other.currentPos++;
                } else {
                    // an earlier item moves in just before update.currentPos: what lay between moves down
                    if (other.currentPos < update.currentPos || (other.currentPos == update.currentPos && !other.removal && i >= index)) other.currentPos--;
                }
            }
            return update;
        }
    }
}
