package com.syrizo.agristack.ui.database;

import android.content.ContentValues;

import com.syrizo.agristack.data.apimodel.UnitTypeListModel;

import java.util.ArrayList;

public class DBUnitType {

    private final DBStructure.TableUnitType unitTypeTable = new DBStructure.TableUnitType();

    /**
     * One UnitType row per item of the downloaded list. Returns the last insert's row id, or 0 for
     * an empty list.
     */
    public long insertData(ArrayList<UnitTypeListModel> modelList) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < modelList.size(); i++) {
            values.put("unitTypeId", modelList.get(i).getUnitTypeId());
            values.put("unitType", modelList.get(i).getUnitType());
            returnId = MainDatabase.myDataBase.insert("UnitType", null, values);
        }
        return returnId;
    }

    /**
     * The existence check lets this run before the table has been created without throwing.
     */
    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "UnitType")) {
            MainDatabase.myDataBase.delete("UnitType", null, null);
        }
    }
}
