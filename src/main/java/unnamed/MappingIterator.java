/*
 * Iterator wrapper whose transform override converts each input through the given ValueMapper's
 * convert method.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator extends IteratorBase {
    public final ValueMapper mapper;

    public MappingIterator(Iterator iterator, ValueMapper mapper) {
        super(iterator, 0);
        this.mapper = mapper;
    }

    @Override
    public final Object transform(Object input) {
        return this.mapper.convert(input);
    }
}
