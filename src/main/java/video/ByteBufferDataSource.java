/*
 * Serves MediaDataSource reads from a ByteBuffer held in memory, whose limit is the data size.
 * Each read copies from a duplicate, so the shared buffer's position never moves and reads may
 * come at any position in any order.
 */
package video;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Media data read from a ByteBuffer held in memory.
 */
public class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer byteBuffer;

    public ByteBufferDataSource(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // -1 marks the end of the data.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        ByteBuffer view = byteBuffer.duplicate();
        view.position((int) position);
        // With limit 10, position 8 and size 4, two bytes are copied and 2 is returned.
        int count = Math.min(size, view.remaining());
        view.get(buffer, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return byteBuffer.limit();
    }

    @Override
    public void close() {
    }
}
