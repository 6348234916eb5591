// Replacement for the com.stark.pmu library's MovieView, which no registry serves (plain stand-in, no OpenGL): the screen that shows a photo movie.
package com.stark.pmu;

import com.stark.photomovie.render.GLTextureView;

public interface MovieView {
    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    void onPreparedPhoto(int prepared, int total);

    void onPreparedError();
}
