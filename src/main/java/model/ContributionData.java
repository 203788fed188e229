package model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A user's contribution on a term: the term's id and name (subName) and the text, written as
 * "key#value" fields joined by "|".
 */
public class ContributionData {
    private final int id;
    private final String subName;
    private final String contributionText;

    public ContributionData(int id, String subName, String contributionText) {
        this.id = id;
        this.subName = subName;
        this.contributionText = contributionText;
    }

    public int getId() {
        return id;
    }

    public String getSubName() {
        return subName;
    }

    public String getContributionText() {
        return contributionText;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("name", subName);
        map.put("contribution", contributionText);
        return map;
    }
}
