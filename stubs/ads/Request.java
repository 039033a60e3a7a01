package ads;

/**
 * Stand-in for the ad SDK: an ad request. A blank request asks for any ad.
 */
public final class Request {

    public Request(Builder builder) {
    }

    public static final class Builder {
    }
}
