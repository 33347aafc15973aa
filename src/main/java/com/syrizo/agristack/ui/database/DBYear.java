package com.syrizo.agristack.ui.database;

import android.content.ContentValues;

import com.syrizo.agristack.data.apimodel.YearListModel;

import java.util.ArrayList;

public class DBYear {

    private final DBStructure.TableYear yearTable = new DBStructure.TableYear();

    /**
     * One Year row per item of the downloaded list. Returns the last insert's row id, or 0 for
     * an empty list.
     */
    public long insertData(ArrayList<YearListModel> modelList) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < modelList.size(); i++) {
            values.put("startYear", modelList.get(i).getStartYear());
            values.put("endYear", modelList.get(i).getEndYear());
            returnId = MainDatabase.myDataBase.insert("Year", null, values);
        }
        return returnId;
    }

    /**
     * The existence check lets this run before the table has been created without throwing.
     */
    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Year")) {
            MainDatabase.myDataBase.delete("Year", null, null);
        }
    }
}
