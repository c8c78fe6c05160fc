/*
 * Holds only the LoadedFrom enum, which each BitmapRequestHandler.Result must carry as its image's
 * origin.
 */
package app.bitmap;

public final class ImageLoader {
    /** Where a loaded image came from. */
    public enum LoadedFrom {
        MEMORY,
        DISK,
        NETWORK
    }
}
