// Replacement for the com.stark.pmu library's FilterItem, which no registry serves (plain stand-in, no OpenGL): one filter in the filter list.
package com.stark.pmu.bean;

public class FilterItem {
    public final int icon;
    public final String name;
    public final FilterType type;
    private boolean selected;

    public FilterItem(int icon, String name, FilterType type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The filter the renderer takes; the stand-in renderer keeps the type itself. */
    public FilterType initFilter() {
        return type;
    }
}
