package ads;

/**
 * Stand-in for the ad SDK: why a loaded ad failed to show.
 */
public final class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
