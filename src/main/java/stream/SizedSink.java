package stream;

import okio.Buffer;

/**
 * An okio buffer together with the buffer size chosen for the sink.
 */
public final class SizedSink {
    public final Buffer buffer;
    public final int bufferSize;

    public SizedSink(Buffer buffer, int bufferSize) {
        this.buffer = buffer;
        this.bufferSize = bufferSize;
    }
}
