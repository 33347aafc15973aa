/*
 * Keeps a local copy of cultivator types in the Cultivatortypes table. insertData stores each
 * cultivatorTypeId and cultivatorTypeName pair, getAllData reads them back as CultivatorTypeModel
 * objects, and deleteAllTablesData empties the table. All calls use the shared
 * MainDatabase.myDataBase handle, which must already be open.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.CultivatorTypeModel;

import java.util.ArrayList;

public class DBCultiVatorTypeList {
    private final DBStructure.TableCultivatorTypes tableCultivatorTypes;


    public DBCultiVatorTypeList() {
        tableCultivatorTypes = new DBStructure.TableCultivatorTypes();
    }

    /**
     * Empties Cultivatortypes, and does nothing when that table does not exist yet.
     */
    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Cultivatortypes")) {
            MainDatabase.myDataBase.delete("Cultivatortypes", null, null);
        }
    }

    /**
     * Returns every stored type, or an empty list when the table is empty. A failed read is
     * printed, and the rows already read are returned.
     */
    public ArrayList<CultivatorTypeModel> getAllData() {
        ArrayList<CultivatorTypeModel> list = new ArrayList<>();
        String query = "select * from Cultivatortypes";
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultivatorTypeModel data = new CultivatorTypeModel();
                    data.setCultivatorTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    data.setCultivatorTypeName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorTypeName")));


                    list.add(data);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Inserts each type in turn and returns only the last row id: 0 when the list is empty, -1 if
     * the final insert failed.
     */
    public long insertData(ArrayList<CultivatorTypeModel> data) {
        ContentValues contentValues = new ContentValues();
        long rowins = 0;
        for (int i = 0; i < data.size(); i++) {
            CultivatorTypeModel temp = data.get(i);


            contentValues.put("cultivatorTypeId", temp.getCultivatorTypeId());
            contentValues.put("cultivatorTypeName", temp.getCultivatorTypeName());


            rowins = MainDatabase.myDataBase.insert("Cultivatortypes", null, contentValues);
        }
        return rowins;
    }
}
