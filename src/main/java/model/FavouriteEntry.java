/*
 * Holds one favourite's fields and turns them into a map with snake_case keys, the form written to
 * the cloud store as one document per term. The setters fill it field by field, and toMap reads
 * every field at the moment it is called.
 */
package model;

import java.util.HashMap;
import java.util.Map;

/**
 * A favourite as the cloud store keeps it, one document per term.
 */
public class FavouriteEntry {
    private int entityId;
    private String appId;
    private String appName;
    private String entityImage;
    private String entityName;
    private String entityTableName;
    private int guestFlag;

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setEntityImage(String entityImage) {
        this.entityImage = entityImage;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEntityTableName(String entityTableName) {
        this.entityTableName = entityTableName;
    }

    public void setGuestFlag(int guestFlag) {
        this.guestFlag = guestFlag;
    }

    /**
     * Unset string fields go in as null values and unset ints as 0. Every one of the seven keys is
     * present either way, since HashMap keeps null values.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("entity_id", entityId);
        map.put("app_id", appId);
        map.put("app_name", appName);
        map.put("entity_image", entityImage);
        map.put("entity_name", entityName);
        map.put("entity_table_name", entityTableName);
        map.put("guest_flag", guestFlag);
        return map;
    }
}
