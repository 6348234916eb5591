// Replacement for the stark.common library's resource bean, which no registry serves.
package stark.common.bean;

public class StkResourceBean {
    private final String name;
    private final String desc;
    private final String thumbnail_url;
    private final String read_url;

    public StkResourceBean(String name, String desc, String thumbnail_url, String read_url) {
        this.name = name;
        this.desc = desc;
        this.thumbnail_url = thumbnail_url;
        this.read_url = read_url;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getRead_url() {
        return read_url;
    }
}
