package catalog;

/**
 * A food category, known by its name, and whether the quiz's category picker has it selected.
 */
public class CatRecord {
    private final String name;
    private boolean selected;

    public CatRecord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
