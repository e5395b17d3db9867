/*
 * Records the progress of one connection's slice of a download as start, current and end byte
 * offsets. It turns that progress into ContentValues keyed by the public column constants for
 * storage.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;

public class DownloadRange {
    public static final String ID_KEY = "id";
    public static final String CONNECTION_INDEX_KEY = "connectionIndex";

    public static final String START_OFFSET_KEY = "startOffset";
    public static final String CURRENT_OFFSET_KEY = "currentOffset";
    public static final String END_OFFSET_KEY = "endOffset";

    private int id;
    private long startOffset;
    private long currentOffset;
    private long endOffset;
    private int connectionIndex;

    /**
     * Sums current minus start over all ranges, counting bytes already written; an empty list
     * gives 0. Example: ranges [0, 100) at 60 and [100, 200) at 150 give 60 + 50 = 110.
     */
    public static long sumDownloadedBytes(List<DownloadRange> rangeList) {
        long downloadedBytes = 0L;
        for (DownloadRange range : rangeList) {
            downloadedBytes += (range.getCurrentOffset() - range.getStartOffset());
        }
        return downloadedBytes;
    }

    public ContentValues toContentValues() {
        final ContentValues contentValues = new ContentValues();
        // Every field is written on each call, so the map always holds exactly the five keys
        // declared above.
        contentValues.put(ID_KEY, id);
        contentValues.put(CONNECTION_INDEX_KEY, connectionIndex);
        contentValues.put(START_OFFSET_KEY, startOffset);
        contentValues.put(CURRENT_OFFSET_KEY, currentOffset);
        contentValues.put(END_OFFSET_KEY, endOffset);
        return contentValues;
    }

    @Override
    public String toString() {
        // Prints the range as [start, end) followed by the current offset, so the argument order
        // differs from the field order.
        return FormatUtils2.formatString("id[%d] index[%d] range[%d, %d) current offset(%d)",
                id, connectionIndex, startOffset, endOffset, currentOffset);
    }

    public long getStartOffset() {
        return startOffset;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public int getConnectionIndex() {
        return connectionIndex;
    }

    public int getId() {
        return id;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setConnectionIndex(int connectionIndex) {
        this.connectionIndex = connectionIndex;
    }

    public void setCurrentOffset(long currentOffset) {
        this.currentOffset = currentOffset;
    }
}
