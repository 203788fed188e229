package catalog;

/**
 * A food category, known by its name.
 */
public class CatRecord {
    private final String name;

    public CatRecord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
