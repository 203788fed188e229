package model;

import java.util.ArrayList;

/**
 * A term shown on the detail screen: the list item with its entries (a title and a description
 * each). The related short terms of a term come as a Term holding only entries.
 */
public class Term extends EntityListItem {
    private final ArrayList<String> entryTitles = new ArrayList<>();
    private final ArrayList<String> entryDescriptions = new ArrayList<>();

    public Term(int id, String name, String image, int isFree, String labelColor) {
        super(id, name, image, isFree, labelColor);
    }

    public ArrayList<String> getEntryTitles() {
        return entryTitles;
    }

    public ArrayList<String> getEntryDescriptions() {
        return entryDescriptions;
    }
}
