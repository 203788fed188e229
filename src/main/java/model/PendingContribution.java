package model;

/**
 * A contribution queued in the local database while offline, waiting to be sent to the cloud store.
 */
public class PendingContribution {
    private final Integer id;
    private final String contribution;
    private final String category;
    private final String documentName;

    public PendingContribution(Integer id, String contribution, String category, String documentName) {
        this.id = id;
        this.contribution = contribution;
        this.category = category;
        this.documentName = documentName;
    }

    public Integer getId() {
        return id;
    }

    public String getContribution() {
        return contribution;
    }

    public String getCategory() {
        return category;
    }

    public String getDocumentName() {
        return documentName;
    }
}
