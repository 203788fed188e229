package model;

/**
 * One term (ingredient) of a list: its id, name, image file name, whether free users may open it
 * (lite = 1) and its label colour.
 */
public class EntityListItem {
    private final int id;
    private final String name;
    private final String image;
    private final int isFree;
    private final String labelColor;

    public EntityListItem(int id, String name, String image, int isFree, String labelColor) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.isFree = isFree;
        this.labelColor = labelColor;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getLabelColor() {
        return labelColor;
    }

    private String description;

    /** A quote: its id, title (the name) and description. */
    public EntityListItem(int id, String name, String description) {
        this(id, name, null, 1, null);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
