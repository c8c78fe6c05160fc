package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

/**
 * Base class for handlers that load an ImageRequest. By default a handler cannot replay and never
 * retries (zero retries).
 */
public abstract class BitmapRequestHandler {
    public boolean supportsReplay() {
        return false;
    }
    public abstract boolean canHandle(ImageRequest data);
    public abstract BitmapRequestHandler.Result load(ImageRequest request,
                                                     int networkPolicy);
    public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        return false;
    }
    public int getRetryCount() {
        return 0;
    }

    public static final class Result {
        public final Bitmap bitmap;
        public final okio.Source source;
        public final ImageLoader.LoadedFrom loadedFrom;
        public final int exifOrientation;

        public Result(okio.Source source, ImageLoader.LoadedFrom loadedFrom) {
            // A source-only result. The bitmap is null and the EXIF orientation is 0.
            this(null, Preconditions.checkNotNull(source, "source == null"), loadedFrom, 0);
        }

        public Result(Bitmap bitmap, okio.Source source, ImageLoader.LoadedFrom loadedFrom, int exifOrientation) {
            // Exactly one of bitmap and source must be given.
            if ((bitmap != null) == (source != null)) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            this.loadedFrom = Preconditions.checkNotNull(loadedFrom, "loadedFrom == null");
            this.exifOrientation = exifOrientation;
        }
    }


    /**
     * Sets the decoder's sample size so that the decoded image is not much larger than the
     * requested size, and turns bounds-only decoding off.
     *
     * @param reqWidth  The requested width.
     * @param reqHeight The requested height.
     * @param width     Image source's width.
     * @param height    Image source's height.
     * @param options   Bitmap decoder options (the one that gets configured).
     * @param request   The request; decides whether the larger or the smaller ratio is used.
     */
    public static void calculateSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, ImageRequest request) {
        int inSampleSize = 1;

        // The sample size stays 1 when the image already fits both requested sides, so decoding
        // never scales up.
        if (height > reqHeight || width > reqWidth) {
            // A zero requested height means only the width constrains. For example, width 1000
            // with reqWidth 300 gives floor(3.33) = 3.
            if (reqHeight == 0) {
                final float widthRatio = (float) width / (float) reqWidth;
                inSampleSize = (int) Math.floor(widthRatio);
            } else if (reqWidth == 0) {
                final float heightRatio = (float) height / (float) reqHeight;
                inSampleSize = (int) Math.floor(heightRatio);
            } else {
                final int heightRatio = (int) Math.floor((float) height / (float) reqHeight);
                final int widthRatio = (int) Math.floor((float) width / (float) reqWidth);
                // For example, a 4000x3000 image requested at 1000x1000 gives ratios 3 (height)
                // and 4 (width). centerInside takes 4 so the whole image fits; otherwise 3 is
                // taken. The minimum is 0 when one side already fits, and the decoder treats
                // values below 1 as 1.
                inSampleSize = request.centerInside ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio);
            }
        }
        options.inSampleSize = inSampleSize;
        // Bounds-only is turned off so the next decode with these options returns pixels.
        options.inJustDecodeBounds = false;
    }

    public static void calculateSampleSizeFromBounds(int reqWidth, int reqHeight, BitmapFactory.Options options, ImageRequest request) {
        // The options must already hold the dimensions from a bounds-only decode.
        int width = options.outWidth;
        int height = options.outHeight;
        calculateSampleSize(reqWidth, reqHeight, width, height, options, request);
    }

    /**
     * Returns decoder options only when bounds decoding, a preferred config or purgeable
     * decoding is needed; otherwise null.
     */
    public static BitmapFactory.Options createBitmapOptions(ImageRequest data) {
        // A requested size forces a bounds-only first pass, so the sample size can be computed
        // from the real dimensions.
        final boolean justBounds = data.hasSize();
        final boolean hasConfig = data.config != null;

        BitmapFactory.Options options = null;
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            options.inPurgeable = data.purgeable;
            // inInputShareable only has an effect together with inPurgeable, so both follow the
            // same flag.
            options.inInputShareable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
        }
        return options;
    }
}
