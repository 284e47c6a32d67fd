// Stand-in for Guava's array-backed immutable list.
package collect;

public final class ArrayFixedList<E> extends FixedList<E> {
    private final Object[] items;

    ArrayFixedList(Object[] items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
