/*
 * Reads entities, categories, nutrient attributes and auxiliary tables from the shared SQLite
 * database and returns raw ArrayLists, building most queries by string concatenation. getInstance
 * fetches the database from AppSessionManager once and stores it in a static field that every
 * other method uses, so calls must go through getInstance. usp_detail maps display names to
 * usp_master column names, and getEntityValues, getAttributeValues, getAttributeNames and
 * getNutrientList follow its sequence order. The pick methods choose one random entity with
 * is_used=0, keep to lite=1 unless the ispremium preference is set, and flag the chosen row
 * through markUsed.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.seltavik.ld.dict.archit.GlobalApplication;

import entity.AuxiliaryDetail;
import entity.AuxiliaryInfo;
import entity.EntityNutrients;
import model.EntityListItem;
import entity.EntityValueComparator;
import catalog.CatRecord;

import java.util.ArrayList;
import java.util.Collections;

public class EntityRepository {

    private static EntityRepository instance = null;
    /**
     * Static and set only on the first getInstance call; it stays null if that fetch throws
     * SQLException.
     */
    private static SQLiteDatabase database;

    public static synchronized EntityRepository getInstance() {

        if (instance == null) {
            instance = new EntityRepository();


            try {
                database = AppSessionManager.getInstance().getDatabase();
            } catch (SQLException sqle) {
                sqle.printStackTrace();

            }
        }

        return instance;
    }

    /**
     * Codes 15, 14 and 13 keep only non-vegetarian, vegetarian or vegan categories. Any other
     * code, 16 included, returns every category, and results are always ordered by order_sequence.
     * Each CatRecord is built from the first column of the row only.
     */
    public ArrayList getCategories(int category) {

        ArrayList alcats = new ArrayList();
        String strWhere = " ";

        switch (category) {
            case 15:
                strWhere = " where is_nonveg = 1 ";

                break;
            case 14:
                strWhere = " where is_veg = 1 ";

                break;
            case 13:
                strWhere = " where is_vegan = 1 ";

                break;
        }

        String strQuery = "select * from [category] " + strWhere + " order by [order_sequence]";

        Cursor c = database.rawQuery(strQuery, null);
        c.moveToFirst();
        CatRecord catRec;
        while (!c.isAfterLast()) {
            catRec = new CatRecord(c.getString(0));


            if (catRec != null) {
                alcats.add(catRec);
            }
            c.moveToNext();
        }
        c.close();


        return alcats;
    }

    /**
     * Flagging the row keeps it out of every later pick query, since each one requires is_used=0;
     * nothing in this class sets the flag back to 0.
     */
    private void markUsed(int entityId) {

        ContentValues cv = new ContentValues();
        cv.put("is_used", 1);

        database.update("entity_master", cv, "entity_id=?",
                new String[]{String.valueOf(entityId)});


    }

    /**
     * Two usp_detail lookups turn display names into usp_master column names: first the column for
     * Serving Quantity, then the column whose display name is attribute. Those names are pasted
     * into the select, so each EntityNutrients holds the entity name, the attribute value and the
     * serving value. Failures at each step are printed and caught, so the method returns whatever
     * rows were read, possibly none.
     */
    public ArrayList getEntityValues(String attribute, int type) {

        ArrayList alEnts = new ArrayList();
        Cursor c1 = null;
        String servSize = null;


        try {
            c1 = database
                    .rawQuery(
                            "select attribute_name from usp_detail where attribute_value is 'Serving Quantity'",
                            null);

            if (c1 != null) {
                if (c1.moveToFirst()) {
                    servSize = c1.getString(0);
                    c1.close();
                }
            } else {

                servSize = null;
            }

        } catch (Exception exc) {
            exc.printStackTrace();
        }

        String strQuery = "select attribute_name from usp_detail where attribute_value is ?";
        String strAttr = null;
        try {
            c1 = database.rawQuery(strQuery, new String[]{String.valueOf(attribute)});
            c1.moveToFirst();
            strAttr = c1.getString(0);
            c1.close();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        strQuery = "select a.entity_name, b." + strAttr + ", b." + servSize + " from entity_master a, usp_master b " +
                " where a.entity_id=b.id ";

        // Type 16 means no category filter. Other types go through getCategories, where 13 to 15
        // narrow the list and any other code yields every category. For type 14 with categories
        // Fruit and Nut's, the clause becomes and lower(a.entity_category) in ('fruit','nut''s').
        // Both sides are lowercased, so the match ignores case.
        if (type != 16) {
            ArrayList alcats = getCategories(type);

            if (alcats != null && alcats.size() > 0) {
                StringBuilder sb = new StringBuilder("");

                for (int i = 0; i < alcats.size(); i++) {

                    if (i > 0) {
                        sb.append(",");

                    }
                    sb.append

                            ("'");
                    sb.append(((CatRecord) alcats.get(i)).getName().toLowerCase().replace("'", "''"));
                    sb.append("'");

                }
                strQuery = strQuery + " and lower(a.entity_category) in (" + sb.toString() + ")";

            }
        }

        try {
            c1 = database.rawQuery(strQuery, null);
            c1.moveToFirst();
            EntityNutrients ep;
            while (!c1.isAfterLast()) {
                //set data to the record
                ep = new EntityNutrients(c1.getString(0), c1.getFloat(1), c1.getFloat(2));

                if (ep != null) {
                    alEnts.add(ep);
                }

                c1.moveToNext();

            }
            c1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Sorting with EntityValueComparator and then reversing returns the list in the opposite
        // of the comparator's order.
        Collections.sort(alEnts, new EntityValueComparator());
        Collections.reverse(alEnts);

        return alEnts;
    }

    /**
     * Joins each auxiliary row to the usp_detail row whose attribute_value equals its attribute1.
     * Only auxiliary rows named in usp_detail appear, in usp_detail sequence order. Each
     * AuxiliaryInfo takes id, attribute1, attribute6 read as a float, and attribute2.
     */
    public ArrayList getNutrientList() {

        ArrayList marlp = new ArrayList();

        String strQuery = "select auxiliary.[id],auxiliary.[attribute1],\n" +
                "auxiliary.[attribute6],auxiliary.[attribute2] from auxiliary,\n" +
                "usp_detail where auxiliary.[attribute1] = usp_detail.[attribute_value] \n" +
                "order by usp_detail.[sequence]";
        Cursor c = database.rawQuery(strQuery, null);
        c.moveToFirst();
        AuxiliaryInfo lp;
        while (!c.isAfterLast()) {

            lp = new AuxiliaryInfo(c.getInt(0), c.getString(1),
                    c.getFloat(2), c.getString(3));

            if (lp != null) {
                marlp.add(lp);
            }
            c.moveToNext();

        }

        c.close();
        return marlp;
    }

    /**
     * Upper-cases the first character only when it is a digit or an ASCII letter: apple becomes
     * Apple, while -apple is returned unchanged. An empty string makes substring(0, 1) throw
     * StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    public String capitalize(String str) {
        String rStr = str;

        String firstLetter = str.substring(0, 1);

        if (firstLetter.matches("[0-9]") || firstLetter.matches(".*[a-zA-Z]+.*")) {
            rStr = str.substring(0, 1).toUpperCase() + str.substring(1);
        }

        return rStr;

    }

    /**
     * Each row pairs an auxiliary column name with its display label. getAuxiliaryForName uses the
     * names as the columns to select and the labels as titles, in the order returned here.
     */
    public ArrayList getAuxiliaryDetails() {

        ArrayList mardet = new ArrayList();
        String strQuery = "select auxiliary_name,auxiliary_value from auxiliary_detail";
        Cursor c = database.rawQuery(strQuery, null);
        c.moveToFirst();
        AuxiliaryDetail det;
        while (!c.isAfterLast()) {

            det = new AuxiliaryDetail(c.getString(0), c.getString(1));

            if (det != null) {
                mardet.add(det);
            }
            c.moveToNext();

        }
        c.close();
        return mardet;
    }

    /**
     * Slot i of the fixed 34-slot array holds the value of the i-th usp_detail attribute in
     * sequence order, read from this entity's usp_master row with one query per attribute. An
     * attribute that is null, or not above 0.00 after the cast, leaves its slot at 0.0. A 35th
     * attribute would throw ArrayIndexOutOfBoundsException.
     */
    public float[] getAttributeValues(int entityId) {

        float[] arrval = new float[34];

        ArrayList alAtts = new ArrayList();
        String strQuery = "select attribute_name from usp_detail order by sequence";


        Cursor c = database.rawQuery(strQuery,
                null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            // Retrieve data from database
            alAtts.add(c.getString(0));
            c.moveToNext();
        }

        c.close();

        String strQuery2 = null;
        Cursor c3 = null;


        for (int i = 0; i < alAtts.size(); i++) {
            strQuery2 = "select " + alAtts.get(i)
                    + " from usp_master where id=" + entityId
                    + " and " + alAtts.get(i) + " is not null and cast(" + alAtts.get(i) + " as decimal) > 0.00";

            c3 = database.rawQuery(strQuery2,
                    null);

            if (c3 != null) {

                if (c3.moveToFirst()) {


                    float res = c3.getFloat(0);

                    arrval[i] = res;
                }
                c3.close();
            }

        }

        return arrval;
    }

    /**
     * Selects every column named in auxiliary_detail, in that order, so cursor column i matches
     * detail i. Only non-blank values are kept, each paired with its detail's label, so titles and
     * data stay aligned by index even when columns are skipped.
     */
    public AuxiliaryInfo getAuxiliaryForName(String str) {

        ArrayList mardet = getAuxiliaryDetails();

        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < mardet.size(); i++) {

            if (i > 0) {
                sb.append(",");

            }
            sb.append((((AuxiliaryDetail) mardet.get(i)).getName()));

        }

        String strQuery = "select " + sb.toString() + " from " +
                "auxiliary where lower(attribute1) is ?";

        Cursor c = database.rawQuery(strQuery, new String[]{str.toLowerCase()});

        // When no auxiliary row matches str, moveToFirst returns false and the first getString
        // throws CursorIndexOutOfBoundsException.
        c.moveToFirst();
        String s;
        ArrayList alData = new ArrayList();
        ArrayList alTitle = new ArrayList();


        for (int i = 0; i < mardet.size(); i++) {

            s = c.getString(i);
            if (s != null && !s.trim().equalsIgnoreCase("")) {
                alTitle.add(((AuxiliaryDetail) mardet.get(i)).getValue());
                alData.add(s);

            }
        }

        AuxiliaryInfo lp = new AuxiliaryInfo();
        lp.setTitles(alTitle);
        lp.setData(alData);


        c.close();

        return lp;
    }

    /**
     * Codes 13, 14 and 15 join entity_master to category with a case-insensitive name match and
     * keep vegan, vegetarian or non-vegetarian categories. Code 16 and any other code skip the
     * join. Every branch keeps only entities whose benefits is neither null nor empty, ordered by
     * entity_name.
     */
    public ArrayList getEntityNames(int category) {

        ArrayList alEntities = new ArrayList();
        String strQuery;
        switch (category) {
            case 13:
                strQuery = "select entity_name from entity_master, category " +
                        " where entity_master.[entity_category]=category.[category_name] " +
                        " collate nocase and is_vegan = 1 and ( benefits is not null and benefits is not '' ) order by entity_name";


                break;
            case 14:
                strQuery = "select entity_name from entity_master, category " +
                        " where entity_master.[entity_category]=category.[category_name] " +
                        " collate nocase and is_veg = 1 and ( benefits is not null and benefits is not '' ) order by entity_name";


                break;
            case 15:
                strQuery = "select entity_name from entity_master, category " +
                        " where entity_master.[entity_category]=category.[category_name] " +
                        " collate nocase " +
                        " and is_nonveg = 1 and ( benefits is not null and benefits is not '' ) order by entity_name ";


                break;
            case 16:
                strQuery = "select entity_name from entity_master where benefits is not null and" +
                        " benefits is not ''  order by entity_name";


                break;

            default:
                strQuery = "select entity_name from entity_master where benefits is not null and" +
                        " benefits is not '' order by entity_name";


                break;
        }
        Cursor c = database.rawQuery(strQuery, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {


            alEntities.add(new String(c.getString(0)));
            c.moveToNext();

        }

        c.close();
        return alEntities;
    }

    /**
     * Returns up to four random ids other than currId, or fewer if too few rows qualify. NOT LIKE
     * with a number compares each id's text to the whole pattern, so currId 5 excludes only 5 and
     * not 15. Without the ispremium preference, only lite=1 rows are eligible.
     */
    public ArrayList getRandomEntityIds(int currId) {


        ArrayList entityIds = new ArrayList();
        String strQuery = "";

        if (GlobalApplication.preferences.getBoolean("ispremium", false)) {

            strQuery = "SELECT entity_id from [entity_master] where [entity_id] NOT LIKE "
                    + currId
                    + " ORDER BY random() LIMIT 4";

        } else {
            strQuery = "SELECT entity_id from [entity_master] where [lite]=1 and [entity_id] NOT LIKE "
                    + currId + " ORDER BY random() LIMIT 4";


        }

        Cursor cursor = database.rawQuery(strQuery, null);

        cursor.moveToFirst();//Take cursor to very first record

        while (!cursor.isAfterLast()) {//If cursor is not after the last record

            entityIds.add(cursor.getInt(0));

            cursor.moveToNext();//Move cursor to next record
        }

        cursor.close();
        return entityIds;
    }

    /**
     * Picks one random unused entity that has a definition; because of LIMIT 1 the loop runs at
     * most once. It returns 0 when nothing qualifies, and only a positive id is flagged used.
     */
    public int pickUnusedEntityId() {

        String strQuery;
        int id = 0;

        if (GlobalApplication.preferences.getBoolean("ispremium", false)) {

            strQuery = "select entity_id from [entity_master] where [is_used]=0 and definition is not null ORDER BY random() LIMIT 1";

        } else {
            strQuery = "select entity_id from [entity_master] where [is_used]=0 and lite=1 and definition is not null ORDER BY random() LIMIT 1";

        }

        Cursor cursor = database.rawQuery(strQuery, null);

        cursor.moveToFirst();//Take cursor to very first record

        while (!cursor.isAfterLast()) {//If cursor is not after the last record

            id = cursor.getInt(0);

            cursor.moveToNext();
        }

        cursor.close();

        if (id > 0) markUsed(id);

        return id;
    }

    /**
     * Category names are joined into an IN list with quotes doubled: Fruit and Nut's give 'Fruit'
     * ,'Nut''s'. entity_category is compared as stored, without lower(). An empty list yields in
     * (), which SQLite treats as matching nothing, so 0 is returned.
     */
    public int pickUnusedEntityIdInCategories(ArrayList alcategories) {

        String strQuery;
        int id = 0;
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < alcategories.size(); i++) {

            // quotes are doubled so category names cannot break out of the SQL literal
            String catName = String.valueOf((String) alcategories.get(i)).replace("'", "''");

            if (i == alcategories.size() - 1) {

                sb.append("'" + catName + "'");

            } else {
                sb.append("'" + catName + "' ,");

            }


        }

        if (GlobalApplication.preferences.getBoolean("ispremium", false)) {

            strQuery = "select entity_id from [entity_master] where is_used=0 " +
                    " and definition is not null and entity_category in (" + sb + ") ORDER BY random() LIMIT 1";

        } else {
            strQuery = "select entity_id from [entity_master] where is_used=0 and lite=1 " +
                    " and definition is not null and entity_category in (" + sb + ") ORDER BY random() LIMIT 1";


        }

        Cursor cursor = database.rawQuery(strQuery, null);

        cursor.moveToFirst();//Take cursor to very first record

        while (!cursor.isAfterLast()) {//If cursor is not after the last record

            id = cursor.getInt(0);

            cursor.moveToNext();
        }

        cursor.close();

        if (id > 0) markUsed(id);

        return id;
    }

    /**
     * When image is 1, only rows with image_hd=1 qualify and the ispremium and lite checks are
     * skipped; otherwise non-premium users are limited to lite=1. No definition is required here,
     * and 0 means no match.
     */
    public int pickUnusedImageEntityId(int image, int category) {


        String strQuery;

        int id = 0;

        if (image == 1) {

            strQuery = "SELECT entity_id from [entity_master] where [image] NOT NULL and [is_used]=0 and [image_hd]=1 ORDER BY random() LIMIT 1";


        } else {

            if (GlobalApplication.preferences.getBoolean("ispremium", false)) {

                strQuery = " SELECT entity_id from [entity_master] where [image] NOT NULL and [is_used]=0 " +
                        "ORDER BY random() LIMIT 1";

            } else {
                strQuery = " SELECT entity_id from [entity_master] where [image] NOT NULL and [is_used]=0 " +
                        "and lite=1 ORDER BY random() LIMIT 1";


            }


        }


        Cursor cursor = database.rawQuery(strQuery, null);

        cursor.moveToFirst();//Take cursor to very first record

        while (!cursor.isAfterLast()) {//If cursor is not after the last record

            id = cursor.getInt(0);

            cursor.moveToNext();
        }

        cursor.close();

        if (id > 0) markUsed(id);

        return id;
    }

    /**
     * Uses the same quoted category IN list and the same 0-for-none result as
     * pickUnusedEntityIdInCategories, but requires an image instead of a definition.
     */
    public int pickUnusedImageEntityIdInCategories(ArrayList alcategories) {

        String strQuery;
        int id = 0;
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < alcategories.size(); i++) {

            // quotes are doubled so category names cannot break out of the SQL literal
            String catName = String.valueOf((String) alcategories.get(i)).replace("'", "''");

            if (i == alcategories.size() - 1) {

                sb.append("'" + catName + "'");

            } else {
                sb.append("'" + catName + "' ,");

            }


        }

        if (GlobalApplication.preferences.getBoolean("ispremium", false)) {

            strQuery = "select entity_id from [entity_master] where [image] NOT NULL and is_used=0 " +
                    " and entity_category in (" + sb + ") ORDER BY random() LIMIT 1";

        } else {
            strQuery = "select entity_id from [entity_master] where [image] NOT NULL and is_used=0" +
                    " and lite=1 " +
                    " and entity_category in (" + sb + ") ORDER BY random() LIMIT 1";


        }

        Cursor cursor = database.rawQuery(strQuery, null);

        cursor.moveToFirst();//Take cursor to very first record

        while (!cursor.isAfterLast()) {//If cursor is not after the last record

            id = cursor.getInt(0);

            cursor.moveToNext();
        }

        cursor.close();

        if (id > 0) markUsed(id);

        return id;
    }

    /**
     * If no entity has this name, the first getString throws CursorIndexOutOfBoundsException. A
     * null benefits value makes contains throw NullPointerException.
     */
    public StringBuilder getBenefits(String entityName) {

        StringBuilder sbBen = new StringBuilder();

        String strQE = "select benefits from entity_master where entity_name is ?";
        Cursor c = database.rawQuery(strQE, new String[]{String.valueOf(entityName)});
        c.moveToFirst();
        String strBenefit = c.getString(0);

        // Splitting on a single bar turns each || separator into an empty piece, which is dropped.
        // Every kept piece is prefixed with a newline and a space.
        if (strBenefit.contains("||")) {

            String[] arrBen = strBenefit.split("\\|");

            for (int i = 0; i < arrBen.length; i++) {

                String strLine = arrBen[i].replace("||", "");

                if (!strLine.equals("")) {
                    sbBen.append("\n ");
                    sbBen.append(strLine);
                }
            }

        } else {
            sbBen.append("");
            sbBen.append(strBenefit);

        }
        // The second pass strips every hyphen, even inside words, then trims, capitalizes and
        // prefixes a dash bullet. For eases cramps||good fibre, the first pass gives \n eases
        // cramps\n good fibre and this pass gives \n- Eases cramps\n- Good fibre. The leading
        // newline appears because the empty piece sits at index 0.
        if (sbBen.toString().contains("\n")) {

            String[] arrBen1 = sbBen.toString().split("\n");
            sbBen = new StringBuilder();
            for (int i = 0; i < arrBen1.length; i++) {

                String strLine = arrBen1[i].replace("-", "").trim();

                if (!strLine.equals("")) {
                    if (i > 0) sbBen.append("\n");
                    sbBen.append("- ");
                    sbBen.append(strLine.substring(0, 1).toUpperCase());
                    sbBen.append(strLine.substring(1));
                }
            }

        }

        return sbBen;


    }

    /**
     * Subcategory all, in any case, lists the whole category; any other value is matched with
     * LIKE, so it may carry % wildcards. Rows are ordered by lowercased name and each name passes
     * through capitalize, so an empty name throws there.
     */
    public ArrayList getEntitiesInCategory(String category, String subcategory) {

        ArrayList alEnts = new ArrayList();

        String strQE = "";
        String[] args;

        if (subcategory.equalsIgnoreCase("all")) {

            strQE = "SELECT distinct entity_id, entity_name , image , lite, rich_value from entity_master where " +
                    " entity_category = ? ORDER BY lower(entity_name)";
            args = new String[]{String.valueOf(category)};

        } else {

            strQE = "SELECT distinct entity_id, entity_name , image , lite, rich_value from entity_master where " +
                    " entity_category = ? and entity_subcategory like ? ORDER BY lower(entity_name)";
            args = new String[]{String.valueOf(category), subcategory};

        }

        Cursor c = database.rawQuery(strQE, args);
        c.moveToFirst();//Take cursor to very first record

        while (!c.isAfterLast()) {//If cursor is not after the last record

            // Retrieve data from the columns from this record
            alEnts.add(new EntityListItem(c.getInt(0), capitalize(c.getString(1)),
                    c.getString(2), c.getInt(3),
                    c.getString(4)));

            c.moveToNext();//Move cursor to next record


        }

        c.close();
        return alEnts;
    }

    /** The display names of the usp_detail attributes, in the slot order of getAttributeValues. */
    public ArrayList getAttributeNames() {
        ArrayList names = new ArrayList();
        Cursor c = database.rawQuery("select attribute_value from usp_detail order by sequence", null);
        // Calling moveToNext from the starting position before the first row visits every row, and
        // an empty table gives an empty list.
        while (c.moveToNext()) {
            names.add(c.getString(0));
        }
        c.close();
        return names;
    }
}
