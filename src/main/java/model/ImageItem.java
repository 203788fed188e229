package model;

/**
 * One item of an image data set: its id, its name and its image path (null when it has none).
 */
public class ImageItem {
    private final int termId;
    private final String name;
    private final String imagePath;

    public ImageItem(int termId, String name, String imagePath) {
        this.termId = termId;
        this.name = name;
        this.imagePath = imagePath;
    }

    public int getTermId() {
        return termId;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }
}
