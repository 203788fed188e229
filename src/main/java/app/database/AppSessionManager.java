package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.seltavik.ld.dict.archit.GlobalApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import model.AppDetail;
import model.EntityListItem;
import model.ImageItem;
import model.PendingContribution;
import model.Term;

/**
 * The app's one database: the content tables and the app's own tables (favourites, pending
 * contributions, app details). On first start the file is created from the schema asset.
 */
public class AppSessionManager {
    public static final String DATABASE_NAME = "ingredients.db";
    private static final String SCHEMA_ASSET = "dictionary.sql";

    private static AppSessionManager instance;
    private final SQLiteDatabase database;

    private AppSessionManager(SQLiteDatabase database) {
        this.database = database;
    }

    public static synchronized AppSessionManager getInstance() {
        if (instance == null) {
            prepare(GlobalApplication.getInstance());
        }
        return instance;
    }

    /**
     * Creates the database file from the schema asset when it does not exist yet, stores the
     * database folder as "internalDbPath" and opens the database.
     */
    public static synchronized void prepare(Context context) {
        if (instance != null) {
            return;
        }
        File file = context.getDatabasePath(DATABASE_NAME);
        if (!file.exists()) {
            createFromSchema(context, file);
        }
        SharedPreferences prefs = context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
        prefs.edit().putString("internalDbPath", file.getParent()).apply();
        instance = new AppSessionManager(new EntityDatabaseHelper(context, file.getPath()).getWritableDatabase());
    }

    private static void createFromSchema(Context context, File file) {
        file.getParentFile().mkdirs();
        SQLiteDatabase created = SQLiteDatabase.openOrCreateDatabase(file, null);
        try (InputStream in = context.getAssets().open(SCHEMA_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            created.beginTransaction();
            for (String statement : out.toString("UTF-8").split(";\\s*\\n")) {
                if (!statement.replaceAll("--[^\\n]*", "").trim().isEmpty()) {
                    created.execSQL(statement);
                }
            }
            created.setVersion(2);
            created.setTransactionSuccessful();
        } catch (IOException e) {
            throw new SQLException("Cannot read " + SCHEMA_ASSET, e);
        } finally {
            if (created.inTransaction()) {
                created.endTransaction();
            }
            created.close();
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public boolean hasRecord(String table) {
        return DatabaseUtils.queryNumEntries(database, table) > 0;
    }

    public boolean isFavouriteStored(int entityId) {
        return DatabaseUtils.queryNumEntries(database, "favourites", "entity_id = ?",
                new String[]{String.valueOf(entityId)}) > 0;
    }

    /** flag 1 marks a favourite not yet in the cloud store, 0 one that is. */
    public void addFavourite(int flag, int entityId) {
        ContentValues values = new ContentValues();
        values.put("entity_id", entityId);
        values.put("flag", flag);
        database.insertWithOnConflict("favourites", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Marks a stored favourite as being in the cloud store. */
    public void updateFavourite(int entityId) {
        ContentValues values = new ContentValues();
        values.put("flag", 0);
        database.update("favourites", values, "entity_id = ?", new String[]{String.valueOf(entityId)});
    }

    public void removeFavourite(Integer entityId) {
        database.delete("favourites", "entity_id = ?", new String[]{String.valueOf(entityId)});
    }

    public ArrayList<Integer> getFavouriteIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT entity_id FROM favourites ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                ids.add(c.getInt(0));
            }
        }
        return ids;
    }

    public void insertPendingContribution(String contribution, int status, String category, String documentName,
                                          String subName, String extra) {
        ContentValues values = new ContentValues();
        values.put("contribution", contribution);
        values.put("status", status);
        values.put("category", category);
        values.put("document_name", documentName);
        values.put("sub_name", subName);
        values.put("extra", extra);
        database.insert("pending_contribution", null, values);
    }

    public List<PendingContribution> getPendingContributions() {
        List<PendingContribution> list = new ArrayList<>();
        try (Cursor c = database.rawQuery(
                "SELECT id, contribution, category, document_name FROM pending_contribution ORDER BY id", null)) {
            while (c.moveToNext()) {
                list.add(new PendingContribution(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return list;
    }

    public void deletePendingContribution(Integer id) {
        database.delete("pending_contribution", "id = ?", new String[]{String.valueOf(id)});
    }

    /** Forgets what belongs to the signed-in user: favourites and queued contributions. */
    public void clearUserData() {
        database.delete("favourites", null, null);
        database.delete("pending_contribution", null, null);
    }

    public void insertAppDetail(AppDetail detail) {
        ContentValues values = new ContentValues();
        values.put("app_id", detail.getAppId());
        values.put("app_name", detail.getAppName());
        values.put("app_logo_url", detail.getAppLogoUrl());
        values.put("factfile", detail.getFactfile());
        values.put("featured", detail.getFeatured());
        values.put("flyer", detail.getFlyer());
        values.put("play_store_url", detail.getPlayStoreUrl());
        values.put("play_store_logo_url", detail.getPlayStoreLogoUrl());
        values.put("flyer_interval", detail.getFlyerInterval());
        values.put("featured_interval", detail.getFeaturedInterval());
        values.put("factfile_interval", detail.getFactfileInterval());
        values.put("play_store_status", detail.isPlayStoreStatus() ? 1 : 0);
        values.put("in_featured_list", detail.isInFeaturedList() ? 1 : 0);
        values.put("in_factfile_list", detail.isInFactfileList() ? 1 : 0);
        values.put("in_flyer_list", detail.isInFlyerList() ? 1 : 0);
        values.put("in_more_games_list", detail.isInMoreGamesList() ? 1 : 0);
        database.insertWithOnConflict("app_detail", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void clearAppDetails() {
        database.delete("app_detail", null, null);
    }

    /** Pushed update: the table and column come from the payload, the value and row are bound. */
    public void updateColumnValue(String table, String entityId, String column, String value) {
        database.execSQL("UPDATE [" + table + "] SET [" + column + "] = ? WHERE entity_id = ?", new Object[]{value, entityId});
    }

    public void deleteRecord(String table, String entityId) {
        database.execSQL("DELETE FROM [" + table + "] WHERE entity_id = ?", new Object[]{entityId});
    }

    public String getImageName(String table, String entityId) {
        return DatabaseUtils.stringForQuery(database, "SELECT image FROM [" + table + "] WHERE entity_id = ?", new String[]{entityId});
    }

    /** The apps of the "more games" list that the app-detail sync stored, by app id. */
    public List<AppDetail> getMoreGames() {
        List<AppDetail> list = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT app_id, app_name, app_logo_url, play_store_url FROM app_detail"
                + " WHERE in_more_games_list = ? ORDER BY app_id", new String[]{"1"})) {
            while (c.moveToNext()) {
                AppDetail detail = new AppDetail();
                detail.setAppId(c.getInt(0));
                detail.setAppName(c.getString(1));
                detail.setAppLogoUrl(c.getString(2));
                detail.setPlayStoreUrl(c.getString(3));
                list.add(detail);
            }
        }
        return list;
    }

    /** The list items of the given ids, in their order; ids with no term are left out. */
    public ArrayList<EntityListItem> getFavoriteItems(ArrayList<Integer> ids) {
        ArrayList<EntityListItem> items = new ArrayList<>();
        for (Integer id : ids) {
            Term item = readTerm(String.valueOf(id));
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /** The term with its definition as the first entry, then its entries from term_entry. */
    public Term getTerm(int entityId) {
        String id = String.valueOf(entityId);
        Term term = readTerm(id);
        readEntries(term, "SELECT 'Definition', definition FROM entity_master WHERE entity_id = ? AND definition"
                + " IS NOT NULL UNION ALL SELECT title, description FROM term_entry WHERE entity_id = ?", id, id);
        return term;
    }

    private Term readTerm(String id) {
        try (Cursor c = database.rawQuery("SELECT entity_id, entity_name, image, lite, rich_value FROM entity_master"
                + " WHERE entity_id = ?", new String[]{id})) {
            return c.moveToFirst() ? new Term(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4))
                    : null;
        }
    }

    /** The related short terms of a term, as the entries of a Term. */
    public Term getShortTerms(int entityId) {
        Term related = new Term(entityId, null, null, 0, null);
        readEntries(related, "SELECT title, description FROM short_term WHERE entity_id = ?", String.valueOf(entityId));
        return related;
    }

    public String getWordDescription(int entityId) {
        return DatabaseUtils.stringForQuery(database, "SELECT definition FROM entity_master WHERE entity_id = ?",
                new String[]{String.valueOf(entityId)});
    }

    private void readEntries(Term term, String sql, String... args) {
        try (Cursor c = database.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                term.getEntryTitles().add(c.getString(0));
                term.getEntryDescriptions().add(c.getString(1));
            }
        }
    }

    public ArrayList<EntityListItem> getQuotesByIds(ArrayList<Integer> ids) {
        String[] args = new String[ids.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(ids.get(i));
        }
        return getQuotes("quote_id IN (" + TextUtils.join(",", Collections.nCopies(args.length, "?")) + ")", args);
    }

    /** Whether the quotes are filed under categories, not under subcategories alone. */
    public boolean hasCategories() {
        return DatabaseUtils.queryNumEntries(database, "quotes", "category <> ''", null) > 0;
    }

    public ArrayList<EntityListItem> getQuotesByCategory(String category, String subCategory) {
        return getQuotes("category = ? AND subcategory = ?", new String[]{category, subCategory});
    }

    public ArrayList<EntityListItem> getQuotesBySubCategory(String subCategory) {
        return getQuotes("subcategory = ?", new String[]{subCategory});
    }

    private ArrayList<EntityListItem> getQuotes(String where, String[] args) {
        ArrayList<EntityListItem> quotes = new ArrayList<>();
        try (Cursor c = database.rawQuery(
                "SELECT quote_id, title, description FROM quotes WHERE " + where + " ORDER BY quote_id", args)) {
            while (c.moveToNext()) {
                quotes.add(new EntityListItem(c.getInt(0), c.getString(1), c.getString(2)));
            }
        }
        return quotes;
    }

    /** The app's category code, the food preference: 13 vegan, 14 veg, 15 non-veg, 16 all. */
    public int getCategoryId() {
        return GlobalApplication.getInstance().getSharedPreferences("myPref", Context.MODE_PRIVATE)
                .getInt("user_pref_food", 16);
    }

    /** The image data sets, which the topics screen lists. */
    public ArrayList<String> getTopics() {
        ArrayList<String> topics = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT DISTINCT data_set FROM feature_item ORDER BY data_set", null)) {
            while (c.moveToNext()) {
                topics.add(c.getString(0));
            }
        }
        return topics;
    }

    /** The items of a data set by name; a filter keeps names with a word starting with it. */
    public ArrayList<ImageItem> getItems(String dataSet, String filter) {
        if (filter == null) {
            return getItems("data_set = ?", new String[]{dataSet});
        }
        return getItems("data_set = ? AND (name LIKE ? OR name LIKE ?)",
                new String[]{dataSet, filter + "%", "% " + filter + "%"});
    }

    public ImageItem getItem(String dataSet, int itemId) {
        ArrayList<ImageItem> items = getItems("data_set = ? AND item_id = ?", new String[]{dataSet, String.valueOf(itemId)});
        return items.isEmpty() ? null : items.get(0);
    }

    private ArrayList<ImageItem> getItems(String where, String[] args) {
        ArrayList<ImageItem> items = new ArrayList<>();
        try (Cursor c = database.rawQuery(
                "SELECT item_id, name, image FROM feature_item WHERE " + where + " ORDER BY name", args)) {
            while (c.moveToNext()) {
                items.add(new ImageItem(c.getInt(0), c.getString(1), c.getString(2)));
            }
        }
        return items;
    }

    /** An item's details in order: attribute to value. */
    public LinkedHashMap<String, String> getItemDetails(String dataSet, int itemId) {
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        try (Cursor c = database.rawQuery("SELECT d.attribute, d.value FROM feature_detail d JOIN feature_item i"
                + " ON i.item_id = d.item_id WHERE i.data_set = ? AND d.item_id = ? ORDER BY d.sequence",
                new String[]{dataSet, String.valueOf(itemId)})) {
            while (c.moveToNext()) {
                details.put(c.getString(0), c.getString(1));
            }
        }
        return details;
    }

    /** The category names the quiz draws from, as the category picker saved them. */
    public ArrayList<String> getSelectedCategories() {
        ArrayList<String> names = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT cat_name FROM CategorySelected", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    /** The terms a quiz may still ask, as the pick methods choose them: free users get lite terms only. */
    private static String unusedQuizTerms() {
        return "is_used = 0 AND definition IS NOT NULL"
                + (GlobalApplication.preferences.getBoolean("ispremium", false) ? "" : " AND lite = 1");
    }

    /** Every term may be asked again. */
    public void resetQuizProgress() {
        database.execSQL("UPDATE entity_master SET is_used = 0");
    }

    /** The selected categories that have no term left to ask. */
    public ArrayList<String> getFullyUsedCategories() {
        ArrayList<String> names = new ArrayList<>();
        try (Cursor c = database.rawQuery("SELECT cat_name FROM CategorySelected WHERE cat_name NOT IN"
                + " (SELECT entity_category FROM entity_master WHERE " + unusedQuizTerms() + ")", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    /** Before a game: the selected categories whose terms were all asked start over. */
    public void prepareQuizSession() {
        for (String category : getFullyUsedCategories()) {
            database.execSQL("UPDATE entity_master SET is_used = 0 WHERE entity_category = ?", new Object[]{category});
        }
    }

    public int countAvailableQuestions(ArrayList<String> categories) {
        String[] args = categories.toArray(new String[0]);
        return (int) DatabaseUtils.queryNumEntries(database, "entity_master", unusedQuizTerms()
                + " AND entity_category IN (" + TextUtils.join(",", Collections.nCopies(args.length, "?")) + ")", args);
    }

    public void addQuizRecord(String date, String score) {
        ContentValues values = new ContentValues();
        values.put("quiz_date", date);
        values.put("score", score);
        database.insert("quiz_record", null, values);
    }
}
