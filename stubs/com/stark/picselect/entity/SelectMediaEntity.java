// Replacement for the com.stark.picselect library's SelectMediaEntity, which no registry serves: one image or video of the device.
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    /** In ms; 0 for an image. */
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
