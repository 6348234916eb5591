package flc.ast.bean;

/**
 * One saved work: file name and path, "更新于" plus its time, play length, file size.
 */
public class HistoryBean {
    public String name;
    public String path;
    public String updateTime;
    public String videoTime;
    public String size;
    public boolean selected;

    public HistoryBean(String name, String path, String updateTime, String videoTime, String size, boolean selected) {
        this.name = name;
        this.path = path;
        this.updateTime = updateTime;
        this.videoTime = videoTime;
        this.size = size;
        this.selected = selected;
    }
}
