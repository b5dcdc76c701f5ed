package z0;

/**
 * One filter entry: its name, its colour as #RRGGBB or #AARRGGBB, and the flag the first entry
 * carries.
 */
public class FilterItem {
    private final String name;
    private final String color;
    private final boolean flag;

    public FilterItem(String name, String color, boolean flag) {
        this.name = name;
        this.color = color;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
