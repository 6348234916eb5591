// Replacement for the stark.common library's child tag bean, which no registry serves: a tag with a page of its resources.
package stark.common.bean;

import java.util.List;

public class StkChildResourceBean {
    private final String hashid;
    private final String alias;
    private final List<StkResourceBean> resource;

    public StkChildResourceBean(String hashid, String alias, List<StkResourceBean> resource) {
        this.hashid = hashid;
        this.alias = alias;
        this.resource = resource;
    }

    public String getHashid() {
        return hashid;
    }

    public String getAlias() {
        return alias;
    }

    public List<StkResourceBean> getResource() {
        return resource;
    }
}
