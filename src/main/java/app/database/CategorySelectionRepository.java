/*
 * Writes category choices and a default quiz type into the app's SQLite database through a lazily
 * created singleton. getInstance fetches the shared database from AppSessionManager only on the
 * first call. saveSelectedCategories uses that static handle, so it must be reached through
 * getInstance. If that fetch throws SQLException, the handle stays null.
 */
package app.database;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import catalog.CatRecord;

public class CategorySelectionRepository {
    private static CategorySelectionRepository instance = null;
    private static SQLiteDatabase database;

    public static synchronized CategorySelectionRepository getInstance() {


        if (instance == null) {
            instance = new CategorySelectionRepository();
            try {
                database = AppSessionManager.getInstance().getDatabase();
            } catch (SQLException sqle) {
                sqle.printStackTrace();

            }

        }

        return instance;
    }


    public void insertDefaultQuizType(SQLiteDatabase database) {

        String strQuery = "INSERT INTO [QuizType] (id,name,nameToShow,quizType,status)" +
                " VALUES (1,'Fill in the blanks','Fill in the blanks','blank quiz',1);";

        try {
            database.execSQL(strQuery);
        } catch (Exception exc) {
        }
    }

    public void saveSelectedCategories(ArrayList alSelected) {

        StringBuilder sb = new StringBuilder();


        // Clearing the table first makes it hold exactly the new selection. With an empty list the
        // later insert ends in a bare select and throws SQLException after the old rows are
        // already gone.
        String delSelCat = "DELETE  from [CategorySelected]";
        database.execSQL(delSelCat);


        for (int i = 0; i < alSelected.size(); i++) {

            // quotes are doubled so category names cannot break out of the SQL literal
            String catName = String.valueOf(((CatRecord) alSelected.get(i)).getName()).replace("'", "''");

            // For names Fruit and Nut's the statement becomes select ('Fruit') UNION
            // SELECT('Nut''s'), and UNION drops duplicate names.
            if (i == alSelected.size() - 1) {

                sb.append("('" + catName + "')");

            } else {
                sb.append("('" + catName + "') UNION SELECT");

            }


        }
        String insertCatSel = "insert into CategorySelected(cat_name) select " + sb;
        database.execSQL(insertCatSel);
    }
}
