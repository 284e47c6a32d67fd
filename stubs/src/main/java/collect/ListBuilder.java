// Stand-in for Guava's immutable list builder.
package collect;

import java.util.ArrayList;

public final class ListBuilder<E> {
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder<E> add(E item) {
        // Accepts null, unlike Guava's builder, which throws on a null element.
        items.add(item);
        return this;
    }

    public ArrayFixedList<E> build() {
        return new ArrayFixedList<>(items.toArray());
    }
}
