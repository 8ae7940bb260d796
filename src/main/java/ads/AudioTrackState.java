package ads;

public final class AudioTrackState {
    public int position;
    public final TrackInfo format;
    public final SampleTable sampleQueue;
    public final TrueHdRechunker trueHdMixer;
    public final TrackSink outputBuffer;

    public AudioTrackState(TrackInfo format, SampleTable sampleQueue,
            TrackSink outputBuffer) {
        this.format = format;
        this.sampleQueue = sampleQueue;
        this.outputBuffer = outputBuffer;
        // A rechunker is created only for TrueHD tracks. For every other format trueHdMixer is
        // null, so callers must check for null.
        this.trueHdMixer = "audio/true-hd".equals(format.format.mimeType) ? new TrueHdRechunker() : null;
    }
}
