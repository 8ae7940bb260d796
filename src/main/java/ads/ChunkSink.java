/*
 * Takes in scratch-buffer data, which can fail with MalformedDataException, and is told about
 * tracks, sample metadata, end of stream and the end of tracks.
 */
package ads;

public interface ChunkSink {
    void consume(ScratchBuffer data) throws MalformedDataException;

    void addTrack(OutputHost output, TrackIdSource idSource);

    void setEndOfStream(boolean z);

    void sampleMetadata(long time, int i);

    void endTracks();
}
