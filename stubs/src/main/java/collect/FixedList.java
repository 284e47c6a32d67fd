// Stand-in for Guava's immutable list: a list that cannot change once built.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FixedList<E> extends AbstractList<E> {
    public static <E> FixedList<E> copyOf(Collection<? extends E> items) {
        // Null elements are kept here, unlike Guava, which throws.
        return items instanceof FixedList ? (FixedList<E>) items : new ArrayFixedList<>(items.toArray());
    }
}
