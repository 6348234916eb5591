package flc.ast.bean;

/**
 * A picked image or video: its path and, for a video, its duration in ms.
 */
public class PictureBean {
    public String path;
    public long duration;
    public boolean selected;

    public PictureBean(String path, long duration, boolean selected) {
        this.path = path;
        this.duration = duration;
        this.selected = selected;
    }
}
