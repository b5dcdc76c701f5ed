package bean;

/**
 * One filter entry: its name and its colour as #RRGGBB or #AARRGGBB. The flag the first entry
 * carries is read by nothing.
 */
public class FilterItem {
    private final String name;
    private final String color;

    public FilterItem(String name, String color, boolean flag) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
