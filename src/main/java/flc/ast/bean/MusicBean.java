package flc.ast.bean;

/**
 * One music choice of the album. rawId 0 means no music.
 */
public class MusicBean {
    public int rawId;
    public int imageRes;
    public String name;
    public boolean selected;

    public MusicBean(int rawId, int imageRes, String name, boolean selected) {
        this.rawId = rawId;
        this.imageRes = imageRes;
        this.name = name;
        this.selected = selected;
    }
}
