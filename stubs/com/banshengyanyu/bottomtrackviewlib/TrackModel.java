// Replacement for the bottom track view library's TrackModel, which no registry serves: the track's modes (only clipping is offered).
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {

    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
