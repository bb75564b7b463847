/* Working replacement for the SimpleCropView crop view (not served by any registry here): load decodes the image, the crop mode or a custom ratio sets the frame (the largest centred rect of that ratio, FIT_IMAGE the whole image), and crop returns that part as a Bitmap. */
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
