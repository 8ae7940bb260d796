/*
 * Has two roles, chosen by constructor. Built with a MediaInput, it forwards reads, peeks and
 * skips to that input, and reports position, peek position and length minus the offset, so the
 * input seems to start at the offset. Built with a StoreHandle, saveState stores the offset in a
 * database as a serialized ValueRecord. Each method casts source to the type its own role expects.
 */
package ads;

import android.database.sqlite.SQLiteDatabase;

import common.Checks;

public final class OffsetInput implements MediaInput, DatabaseAction {
    /**
     * A MediaInput or a StoreHandle, depending on the constructor used.
     */
    public final Object source;
    public final long offset;

    @Override
    public void skip(int len) {
        ((DefaultMediaInput) source).skipInput(len, false);
    }

    @Override
    public int read(byte[] target, int offset, int len) {
        // Here offset is the parameter, the start index in target, not the field; reads pass
        // through without a shift.
        return ((MediaInput) source).read(target, offset, len);
    }

    @Override
    public void readFully(byte[] target, int offset, int len) {
        ((DefaultMediaInput) source).peekFully(target, offset, len, false);
    }

    @Override
    public void readFullyAllowingEnd(byte[] target, int offset, int len) {
        ((DefaultMediaInput) source).peekFullyAllowingEnd(target, offset, len, false);
    }

    @Override
    public void skipFully(int len) {
        ((DefaultMediaInput) source).advanceInput(len, false);
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int len, boolean onError) {
        return ((MediaInput) source).peekFully(target, offset, len, onError);
    }

    @Override
    public int peek(byte[] target, int offset, int len) {
        throw null;
    }

    @Override
    public int skipAtMost(int len) {
        throw null;
    }

    @Override
    public boolean peekFullyAllowingEnd(byte[] target, int offset, int len, boolean onError) {
        return ((MediaInput) source).peekFullyAllowingEnd(target, offset, len, onError);
    }

    /**
     * Example: a wrapped position of 1000 with an offset of 200 is reported as 800.
     */
    @Override
    public long getPosition() {
        return ((MediaInput) source).getPosition() - offset;
    }

    @Override
    public long getLength() {
        return ((MediaInput) source).getLength() - offset;
    }

    @Override
    public long getPeekPosition() {
        return ((MediaInput) source).getPeekPosition() - offset;
    }

    @Override
    public void resetPeekPosition() {
        ((MediaInput) source).resetPeekPosition();
    }

    public OffsetInput(MediaInput source, long offset) {
        this.source = source;
        // The source must be at least `offset` long, so getLength() can never come back negative.
        Checks.checkArgument(source.getLength() >= offset);
        this.offset = offset;
    }

    @Override
    public Object saveState(Object db) {
        // When source.l() returns true nothing is written. Otherwise it builds a ValueRecord
        // holding offset, serializes it, calls updateState with both flags false, then passes
        // offset and the bytes to insertRecord. It returns null in every case.
        SQLiteDatabase database = (SQLiteDatabase) db;
        if (!((StoreHandle) source).l()) {
            ProtoBuilder builder = ValueRecord.newBuilder();
            builder.copyOnWrite();
            ValueRecord.setValue((ValueRecord) builder.instance, offset);
            byte[] serialized = ((ValueRecord) builder.build()).toByteArray();
            RecordStore.updateState(database, false, false);
            RecordStore.insertRecord(database, offset, serialized);
        }
        return null;
    }

    /**
     * Unlike the MediaInput constructor, it does no length check.
     */
    public OffsetInput(StoreHandle source, long offset) {
        this.source = source;
        this.offset = offset;
    }
}
