// R8 name of kotlin.collections.EmptyList as the first commit calls it; an empty immutable list.
package g.m;

public final class e_2 extends java.util.AbstractList<Object> {
    public static final e_2 f_4 = new e_2();

    @Override public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }

    @Override public int size() { return 0; }
}
