// Replacement for the bottom track view library's ClipVideoListener, which no registry serves: the track's slider moves.
package com.banshengyanyu.bottomtrackviewlib.interfaces;

public interface ClipVideoListener {
    void splitFirstSliderChange(long left, long right, long totalWidth, long period, long time);

    void splitSecondSliderChange(long left, long right, long totalWidth, long period, long time);

    void cropFirstLeftSliderChange(long left, long right, long totalWidth, long period, long time);

    void cropSecondLeftSliderChange(long left, long right, long totalWidth, long period, long time);

    void cropFirstRightSliderChange(long left, long right, long totalWidth, long period, long time);

    void cropSecondRightSliderChange(long left, long right, long totalWidth, long period, long time);

    /** startTime and endTime in ms are the range between the handles; period is their span. */
    void clipLeftSliderChange(long position, long startTime, long endTime, long period, long time);

    void clipRightSliderChange(long position, long startTime, long endTime, long period, long time);
}
