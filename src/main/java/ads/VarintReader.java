/*
 * Has two roles, chosen by constructor. With no arguments it decodes variable-length integers into
 * an 8-byte scratch buffer. Built with an event and a size, writeTo passes both to an EventSink.
 */
package ads;

public final class VarintReader implements ListenerCall {
    public int position;
    public final Object buffer;

    public long readVarint(MediaInput input) {
        DefaultMediaInput extractor = (DefaultMediaInput) input;
        extractor.peekFullyAllowingEnd(((ScratchBuffer) buffer).data, 0, 1, false);
        int firstByte = ((ScratchBuffer) buffer).data[0] & 0xff;
        if (firstByte == 0) {
            // A zero first byte has no length marker and returns Long.MIN_VALUE.
            return Long.MIN_VALUE;
        } else {
            int mask = 128;
            int bytes = 0;

            // Each leading zero bit adds one more byte, and the first set bit is cleared from the
            // value. Example: 0x41 then 0x02 gives bytes 1, value 0x01, then 0x0102, which is 258,
            // and position advances by 2.
            while ((firstByte & mask) == 0) {
                bytes++;
                mask >>= 1;
            }
            int value = firstByte & (~mask);

            extractor.peekFullyAllowingEnd(((ScratchBuffer) buffer).data, 1, bytes, false);
            for (int i = 0; i < bytes; i++) {
                value = ((ScratchBuffer) buffer).data[i + 1] & 0xFF | (value << 8);
            }

            position += bytes + 1;
            return (long) value;
        }
    }

    @Override
    public void writeTo(Object sink) {
        ((EventSink) sink).onEvent((EventData) this.buffer, this.position);
    }

    public VarintReader() {
        this.buffer = new ScratchBuffer(8);
    }

    public VarintReader(EventData event, int size) {
        this.buffer = event;
        this.position = size;
    }
}
