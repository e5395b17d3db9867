package unnamed;

/**
 * Maps a fractional position on a scale to the indexes of the whole steps around it: the step it starts in and the
 * step it reaches.
 */
public final class ScaleMapper {
    private ScaleMapper() {
    }

    public static int toStartIndex(float x) {
        return (int) Math.floor(x);
    }

    public static int toEndIndex(float x) {
        return (int) Math.ceil(x);
    }
}
