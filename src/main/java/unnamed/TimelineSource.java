/*
 * Declares a source that returns range data between start and end as a ResultStream and reports
 * whether more data remains.
 */
package unnamed;

public interface TimelineSource {
    ResultStream<RangeData> fetchRange(long start, long end);

    boolean hasMoreData();
}
