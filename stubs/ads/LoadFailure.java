package ads;

/**
 * Stand-in for the ad SDK: why an ad failed to load.
 */
public final class LoadFailure {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
