package ads;

public final class AudioTrackState {
    public int position;
    public final TrackInfo format;
    public final SampleTable sampleTable;
    public final TrueHdRechunker trueHdRechunker;
    public final TrackSink outputBuffer;

    public AudioTrackState(TrackInfo format, SampleTable sampleTable,
            TrackSink outputBuffer) {
        this.format = format;
        this.sampleTable = sampleTable;
        this.outputBuffer = outputBuffer;
        // A rechunker is created only for TrueHD tracks. For every other format trueHdRechunker is
        // null, so callers must check for null.
        this.trueHdRechunker = "audio/true-hd".equals(format.format.mimeType) ? new TrueHdRechunker() : null;
    }
}
