package app.filelock;

/**
 * Builds the names of lock files.
 */
public final class NameUtil {

    private NameUtil() {
    }

    /**
     * Returns the name with the suffix appended, e.g. "cache" and ".lck" give "cache.lck".
     */
    public static String withSuffix(String name, String suffix) {
        return name + suffix;
    }
}
