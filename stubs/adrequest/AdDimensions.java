package adrequest;

/**
 * Stand-in for the ad SDK: a banner's size in dp.
 */
public final class AdDimensions {
    public static final AdDimensions STANDARD = new AdDimensions(320, 50);

    public final int width;
    public final int height;

    public AdDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
