// Replacement for the com.stark.photomovie library's GLMovieRenderer, which no registry serves (plain stand-in, no OpenGL): keeps the chosen filter.
package com.stark.photomovie.render;

import com.stark.pmu.bean.FilterType;

public class GLMovieRenderer {
    private FilterType mFilter = FilterType.NONE;

    public void setMovieFilter(FilterType filter) {
        mFilter = filter;
    }

    public FilterType getMovieFilter() {
        return mFilter;
    }
}
