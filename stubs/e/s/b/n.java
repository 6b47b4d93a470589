// R8 name of androidx.recyclerview.widget.DiffUtil and the parts of it that MessagesObserver runs inline: the ranges
// and snakes of the middle-snake search, and the result that turns the snakes into diagonals and item flags for the
// dispatch. The library keeps these package-private; they are written here from what MessagesObserver needs.
package e.s.b;

import androidx.recyclerview.widget.DiffUtil;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class n {
    /** Orders snakes by old position, then new position. */
    public static final Comparator<f_2> a = (first, second) -> first.a != second.a ? first.a - second.a : first.b - second.b;

    /** DiffUtil.Callback: b() is areItemsTheSame, a() areContentsTheSame. */
    public abstract static class b_2 extends DiffUtil.Callback {
        public abstract boolean a(int oldIndex, int newIndex);

        public abstract boolean b(int oldIndex, int newIndex);

        @Override public final boolean areItemsTheSame(int oldIndex, int newIndex) { return b(oldIndex, newIndex); }

        @Override public final boolean areContentsTheSame(int oldIndex, int newIndex) { return a(oldIndex, newIndex); }
    }

    /** A part of both lists still to split: old [a, b), new [c, d). */
    public static final class e_2 {
        public int a;
        public int b;
        public int c;
        public int d;

        public e_2() { }

        public e_2(int oldStart, int oldEnd, int newStart, int newEnd) {
            a = oldStart;
            b = oldEnd;
            c = newStart;
            d = newEnd;
        }
    }

    /** A run of matching items from old a and new b, c long; d: reached by a removal, e: found backwards. */
    public static final class f_2 {
        public int a;
        public int b;
        public int c;
        public boolean d;
        public boolean e;
    }

    /** A removal (c) or insertion waiting for its moved partner: item a of its own list, now at b. */
    public static final class d_2 {
        public int a;
        public int b;
        public boolean c;

        public d_2(int posInOwnerList, int currentPos, boolean removal) {
            a = posInOwnerList;
            b = currentPos;
            c = removal;
        }
    }

    /**
     * The diff: a, the diagonals from (0, 0) to (old size, new size); b and c, a flag per old and new item in its
     * low 5 bits (1 unchanged, 2 changed, 4 moved and changed, 8 moved, 16 waits for its moved partner) and, for a
     * moved item, its partner's position above them; d, the callback; e and f, the list sizes; g, whether moves
     * are found.
     */
    public static final class c_2 {
        static final int NOT_CHANGED = 1;
        static final int CHANGED = 2;
        static final int MOVED_CHANGED = 4;
        static final int MOVED_NOT_CHANGED = 8;
        static final int POSTPONED = 16;
        static final int OFFSET = 5;

        public final List<f_2> a;
        public final int[] b;
        public final int[] c;
        public final b_2 d;
        public final int e;
        public final int f;
        public final boolean g;

        public c_2(b_2 callback, List<f_2> snakes, int[] forward, int[] backward, boolean detectMoves) {
            d = callback;
            e = callback.getOldListSize();
            f = callback.getNewListSize();
            g = detectMoves;
            b = new int[e];
            c = new int[f];
            a = new ArrayList<>(snakes);
            if (a.isEmpty() || a.get(0).a != 0 || a.get(0).b != 0) a.add(0, diagonal(0, 0));
            a.add(diagonal(e, f));
            for (f_2 diagonal : a) {
                for (int i = 0; i < diagonal.c; i++) {
                    int flag = callback.a(diagonal.a + i, diagonal.b + i) ? NOT_CHANGED : CHANGED;
                    b[diagonal.a + i] = flag;
                    c[diagonal.b + i] = flag;
                }
            }
            if (detectMoves) findMoves();
        }

        private static f_2 diagonal(int x, int y) {
            f_2 diagonal = new f_2();
            diagonal.a = x;
            diagonal.b = y;
            return diagonal;
        }

        /**
         * Pairs items left off the diagonals, in the order the dispatch meets them: gaps from the last to the first,
         * in each the old items, then the new ones, from the end. The first item of a pair waits for the second.
         */
        private void findMoves() {
            List<int[]> order = new ArrayList<>();
            for (int i = a.size() - 2; i >= 0; i--) {
                f_2 diagonal = a.get(i);
                f_2 next = a.get(i + 1);
                for (int x = next.a - 1; x >= diagonal.a + diagonal.c; x--) order.add(new int[] {0, x});
                for (int y = next.b - 1; y >= diagonal.b + diagonal.c; y--) order.add(new int[] {1, y});
            }
            for (int i = 0; i < order.size(); i++) {
                int[] item = order.get(i);
                int[] flags = item[0] == 0 ? b : c;
                if (flags[item[1]] != 0) continue;
                for (int j = i + 1; j < order.size(); j++) {
                    int[] partner = order.get(j);
                    if (partner[0] == item[0]) continue;
                    int[] partnerFlags = partner[0] == 0 ? b : c;
                    if (partnerFlags[partner[1]] != 0) continue;
                    int oldIndex = item[0] == 0 ? item[1] : partner[1];
                    int newIndex = item[0] == 0 ? partner[1] : item[1];
                    if (!d.b(oldIndex, newIndex)) continue;
                    flags[item[1]] = POSTPONED;
                    partnerFlags[partner[1]] = (item[1] << OFFSET) | (d.a(oldIndex, newIndex) ? MOVED_NOT_CHANGED : MOVED_CHANGED);
                    break;
                }
            }
        }

        /**
         * Takes the waiting removal (or insertion) of item pos out of updates, now that its partner moves it, and
         * shifts the others it passes: an old item moved away from its place before the rest, or moved in before
         * an insertion point.
         */
        public static d_2 b(List<d_2> updates, int pos, boolean removal) {
            int index = updates.size() - 1;
            while (index >= 0 && (updates.get(index).a != pos || updates.get(index).c != removal)) index--;
            if (index < 0) return null;
            d_2 update = updates.remove(index);
            for (int i = 0; i < updates.size(); i++) {
                d_2 other = updates.get(i);
                if (removal) {
                    // the item leaves update.b for an earlier place: what lay between moves up
                    if (other.b < update.b || (other.b == update.b && !other.c)) other.b++;
                } else {
                    // an earlier item moves in just before update.b: what lay between moves down
                    if (other.b < update.b || (other.b == update.b && !other.c && i >= index)) other.b--;
                }
            }
            return update;
        }
    }
}
