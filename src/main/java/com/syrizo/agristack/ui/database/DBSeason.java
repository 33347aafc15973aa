package com.syrizo.agristack.ui.database;

import android.content.ContentValues;

import com.syrizo.agristack.data.apimodel.seasonDataId;

import java.util.ArrayList;

public class DBSeason {

    private final DBStructure.TableSeason seasonTable = new DBStructure.TableSeason();

    /**
     * One Season row per item of the downloaded list. Returns the last insert's row id, or 0 for
     * an empty list.
     */
    public long insertData(ArrayList<seasonDataId> modelList) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < modelList.size(); i++) {
            values.put("seasonId", modelList.get(i).getSeasonId());
            values.put("seasonName", modelList.get(i).getSeasonName());
            returnId = MainDatabase.myDataBase.insert("Season", null, values);
        }
        return returnId;
    }

    /**
     * The existence check lets this run before the table has been created without throwing.
     */
    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Season")) {
            MainDatabase.myDataBase.delete("Season", null, null);
        }
    }
}
