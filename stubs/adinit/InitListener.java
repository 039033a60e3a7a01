package adinit;

/**
 * Stand-in for the ad SDK: hears that the SDK has started.
 */
public interface InitListener {

    void onInitialized();
}
