/*
 * Holds the decode settings for one image as immutable fields;
 * BitmapRequestHandler.createBitmapOptions and its sample-size helpers read them.
 */
package app.bitmap;

import android.graphics.Bitmap;

/**
 * What a handler is asked to load: the target size, how to fit it and how to decode it.
 */
public final class ImageRequest {
    public final int targetWidth;
    public final int targetHeight;
    public final boolean centerInside;
    public final Bitmap.Config config;
    public final boolean purgeable;

    public ImageRequest(int targetWidth, int targetHeight, boolean centerInside, Bitmap.Config config,
                        boolean purgeable) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.centerInside = centerInside;
        this.config = config;
        this.purgeable = purgeable;
    }

    /** True when a target width or height was asked for. */
    public boolean hasSize() {
        // 0 marks a side that was not asked for, so 100 by 0 counts as sized and only 0 by 0 does
        // not.
        return targetWidth != 0 || targetHeight != 0;
    }
}
