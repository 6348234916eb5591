// Replacement for the com.stark.photomovie library's GLTextureView, which no registry serves (plain stand-in, no OpenGL): the movie's surface, a plain TextureView.
package com.stark.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
