// Stand-in for the media library's track id generator: ids start at first and step by increment.
package track;

public class TrackIds {
    private static final int UNSET = Integer.MIN_VALUE;
    private final int first;
    private final int increment;
    public int trackId = UNSET;

    public TrackIds(int first, int increment) {
        this.first = first;
        this.increment = increment;
    }

    public void generateNewId() {
        trackId = trackId == UNSET ? first : trackId + increment;
    }

    public void ensureInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
