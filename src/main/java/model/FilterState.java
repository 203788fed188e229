package model;

/** The search model a list layout binds its search field to: the text typed there. */
public class FilterState {
    private String query = "";

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
