// Replacement for the com.stark.photomovie library's PhotoMovieFactory, which no registry serves (plain stand-in, no OpenGL): the transition kinds.
package com.stark.photomovie;

public class PhotoMovieFactory {

    public enum PhotoMovieType {
        HORIZONTAL_TRANS, VERTICAL_TRANS, GRADIENT, THAW
    }
}
