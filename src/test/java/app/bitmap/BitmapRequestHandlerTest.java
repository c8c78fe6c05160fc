/*
 * Checks BitmapRequestHandler's static helpers under Robolectric, which gives working Bitmap and
 * BitmapFactory.Options on the JVM: which options a request yields, how the sample size follows
 * the image and target sizes, and which argument sets a Result accepts. The sampleSize helper
 * passes bounds-only Options through calculateSampleSize and returns the inSampleSize left in
 * them.
 */
package app.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class BitmapRequestHandlerTest {
    private static ImageRequest request(int width, int height, boolean centerInside) {
        // Config is null and purgeable is false, so only size and centerInside affect the result.
        return new ImageRequest(width, height, centerInside, null, false);
    }

    private static int sampleSize(int reqWidth, int reqHeight, int width, int height, boolean centerInside) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapRequestHandler.calculateSampleSize(reqWidth, reqHeight, width, height, options,
                request(reqWidth, reqHeight, centerInside));
        // calculateSampleSize must clear the bounds-only flag, or the decode that follows would
        // yield no bitmap.
        assertFalse(options.inJustDecodeBounds);
        return options.inSampleSize;
    }

    @Test
    public void createBitmapOptionsOnlyWhenSomethingIsAsked() {
        // When nothing is asked for (no size, no config, not purgeable), the result is null rather
        // than default options.
        assertNull(BitmapRequestHandler.createBitmapOptions(request(0, 0, false)));

        BitmapFactory.Options sized = BitmapRequestHandler.createBitmapOptions(request(100, 0, false));
        // One side alone counts as a size and asks for a bounds pass first.
        assertTrue(sized.inJustDecodeBounds);

        BitmapFactory.Options configured = BitmapRequestHandler.createBitmapOptions(
                new ImageRequest(0, 0, false, Bitmap.Config.RGB_565, false));
        assertFalse(configured.inJustDecodeBounds);
        assertEquals(Bitmap.Config.RGB_565, configured.inPreferredConfig);

        BitmapFactory.Options purgeable = BitmapRequestHandler.createBitmapOptions(
                new ImageRequest(0, 0, false, null, true));
        assertTrue(purgeable.inPurgeable);
        assertTrue(purgeable.inInputShareable);
    }

    @Test
    public void calculateSampleSizeNeverScalesUpAndFollowsCenterInside() {
        // The expected values are the floored ratio of image side to asked side, never below 1.
        // For 200/300 the result stays 1, so nothing is enlarged. When the other side is 0,
        // 1000/300 gives 3 and 500/250 gives 2.
        assertEquals(1, sampleSize(300, 300, 200, 100, false));
        assertEquals(3, sampleSize(300, 0, 1000, 500, false));
        assertEquals(2, sampleSize(0, 250, 400, 500, false));
        // With both sides asked, 4000/1000 = 4 and 3000/1000 = 3. The smaller, 3, is expected
        // without centerInside and the larger, 4, with it, so the whole image fits inside the
        // target.
        assertEquals(3, sampleSize(1000, 1000, 4000, 3000, false));
        assertEquals(4, sampleSize(1000, 1000, 4000, 3000, true));
    }

    @Test
    public void calculateSampleSizeFromBoundsReadsTheDecodedSize() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // Same numbers as the centerInside case above, but the image size comes from outWidth and
        // outHeight, as a bounds decode leaves them.
        BitmapRequestHandler.calculateSampleSizeFromBounds(1000, 1000, options, request(1000, 1000, true));
        assertEquals(4, options.inSampleSize);
    }

    @Test
    public void resultHoldsExactlyOneOfBitmapAndSourceAndWhereItCameFrom() {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // A bitmap and a source together fail even with a valid origin, and the next call shows
        // that having neither fails too.
        assertThrows(AssertionError.class,
                () -> new BitmapRequestHandler.Result(bitmap, new Buffer(), ImageLoader.LoadedFrom.DISK, 0));
        assertThrows(AssertionError.class,
                () -> new BitmapRequestHandler.Result(null, null, ImageLoader.LoadedFrom.DISK, 0));
        NullPointerException noSource = assertThrows(NullPointerException.class,
                () -> new BitmapRequestHandler.Result(null, ImageLoader.LoadedFrom.NETWORK));
        assertEquals("source == null", noSource.getMessage());
        NullPointerException noOrigin = assertThrows(NullPointerException.class,
                () -> new BitmapRequestHandler.Result(bitmap, null, null, 0));
        assertEquals("loadedFrom == null", noOrigin.getMessage());

        BitmapRequestHandler.Result fromSource = new BitmapRequestHandler.Result(new Buffer(), ImageLoader.LoadedFrom.NETWORK);
        assertNull(fromSource.bitmap);
        assertEquals(0, fromSource.exifOrientation);
    }
}
