/*
 * Iterates longs from an indexed source, passing each value through a combiner together with its
 * index.
 */
package unnamed;

import com.annimon.stream.function.IndexedLongUnaryOperator;
import com.annimon.stream.iterator.PrimitiveIndexedIterator;
import com.annimon.stream.iterator.PrimitiveIterator;

public class
MappedLongIterator extends PrimitiveIterator.OfLong {

    private final PrimitiveIndexedIterator.OfLong source;

    private final IndexedLongUnaryOperator combiner;

    public MappedLongIterator(PrimitiveIndexedIterator.OfLong source, IndexedLongUnaryOperator combiner) {
        super();
        this.source = source;
        this.combiner = combiner;
    }

    @Override
    public long nextLong() {
        // Java evaluates arguments left to right, so getIndex is read before next advances the
        // source.
        return combiner.applyAsLong(source.getIndex(), source.next());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
