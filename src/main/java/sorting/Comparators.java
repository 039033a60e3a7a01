package sorting;

import java.io.File;
import java.util.Comparator;

public final class Comparators {
    /**
     * Newest file first, so the latest download leads the grid.
     */
    public static final Comparator<File> FILE_ORDER = new Comparator<File>() {
        @Override
        public int compare(File a, File b) {
            return Long.compare(b.lastModified(), a.lastModified());
        }
    };
}
