package flc.ast.bean;

/**
 * One speed choice: its label and the rate (2.0 plays twice as fast).
 */
public class VideoSpeedBean {
    public String name;
    public float speed;
    public boolean selected;

    public VideoSpeedBean(String name, float speed, boolean selected) {
        this.name = name;
        this.speed = speed;
        this.selected = selected;
    }
}
