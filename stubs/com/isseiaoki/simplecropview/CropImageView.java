/* Working replacement for the SimpleCropView crop view (not served by any registry here): load decodes the image, the crop mode or a custom ratio sets the frame (the largest centred rect of that ratio, FIT_IMAGE the whole image), and crop returns that part as a Bitmap. */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the loaded image under a fixed, centred frame the user cannot drag or resize, unlike
 * SimpleCropView, whose frame moves by touch; load and crop here run synchronously on the calling
 * thread instead of in the background.
 */
public class CropImageView extends AppCompatImageView {
    public enum CropMode {
        FIT_IMAGE(0, 0), RATIO_4_3(4, 3), RATIO_3_4(3, 4), SQUARE(1, 1), RATIO_16_9(16, 9), RATIO_9_16(9, 16), CUSTOM(0, 0);

        final int ratioX, ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    private Bitmap source;
    private Uri sourceUri;
    private CropMode cropMode = CropMode.SQUARE;
    private int customRatioX = 1, customRatioY = 1;
    private final Paint framePaint = new Paint();

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        cropMode = CropMode.CUSTOM;
        customRatioX = ratioX;
        customRatioY = ratioY;
        invalidate();
    }

    /** Draws the frame over the image where the crop will cut. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = getActualCropRect();
        if (frame != null) {
            getImageMatrix().mapRect(frame);
            frame.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(frame, framePaint);
        }
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    /** The frame in image pixels, or null before an image is loaded. */
    public RectF getActualCropRect() {
        if (source == null) {
            return null;
        }
        float width = source.getWidth(), height = source.getHeight();
        if (cropMode == CropMode.FIT_IMAGE) {
            return new RectF(0, 0, width, height);
        }
        float ratioX = cropMode == CropMode.CUSTOM ? customRatioX : cropMode.ratioX;
        float ratioY = cropMode == CropMode.CUSTOM ? customRatioY : cropMode.ratioY;
        float frameWidth = Math.min(width, height * ratioX / ratioY);
        float frameHeight = frameWidth * ratioY / ratioX;
        float left = (width - frameWidth) / 2, top = (height - frameHeight) / 2;
        return new RectF(left, top, left + frameWidth, top + frameHeight);
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    /**
     * The uri argument is ignored and the cut comes from the bitmap loaded earlier, whereas
     * SimpleCropView reads the image to crop from that uri.
     */
    public CropRequest crop(Uri uri) {
        return new CropRequest();
    }

    private Bitmap decode(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No image to load");
        }
        if ("file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public class LoadRequest {
        private final Uri uri;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        /**
         * Ignored here, so the frame always starts centred; SimpleCropView starts from this rect.
         */
        public LoadRequest initialFrameRect(RectF frameRect) {
            return this;
        }

        public LoadRequest useThumbnail(boolean useThumbnail) {
            return this;
        }

        public void execute(LoadCallback callback) {
            try {
                Bitmap bitmap = decode(uri);
                if (bitmap == null) {
                    throw new IOException("Can't decode " + uri);
                }
                source = bitmap;
                sourceUri = uri;
                setImageBitmap(bitmap);
                callback.onSuccess();
            } catch (IOException e) {
                callback.onError(e);
            }
        }
    }

    public class CropRequest {
        public void execute(CropCallback callback) {
            RectF frame = getActualCropRect();
            if (frame == null) {
                callback.onError(new IllegalStateException("No image loaded"));
                return;
            }
            int x = (int) frame.left, y = (int) frame.top;
            int width = Math.min(source.getWidth() - x, Math.max(1, Math.round(frame.width())));
            int height = Math.min(source.getHeight() - y, Math.max(1, Math.round(frame.height())));
            callback.onSuccess(Bitmap.createBitmap(source, x, y, width, height));
        }
    }
}
