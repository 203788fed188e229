package entity;

/**
 * A column of the auxiliary table (name) and the title shown for it (value).
 */
public class AuxiliaryDetail {
    private final String name;
    private final String value;

    public AuxiliaryDetail(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
