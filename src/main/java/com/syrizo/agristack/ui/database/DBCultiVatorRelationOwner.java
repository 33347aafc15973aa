/*
 * Keeps a local copy of the relationship list in the CultivatorRelation table. insertData writes
 * each relationshipMasterId and relationshipName pair, getAllData reads them back into
 * CultivatorOwnerRelationDataResponseData objects, and deleteAllTablesDataCultivator empties the
 * table. Every call goes through the shared MainDatabase.myDataBase handle, which must already be
 * open.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponseData;

import java.util.ArrayList;

public class DBCultiVatorRelationOwner {
    private final DBStructure.TableCultivatorRelation tableCultivatorRelation;

    public DBCultiVatorRelationOwner() {
        tableCultivatorRelation = new DBStructure.TableCultivatorRelation();
    }

    /**
     * Clears every relationship row. The existence check skips the delete when the table was never
     * created.
     */
    public void deleteAllTablesDataCultivator() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CultivatorRelation")) {
            MainDatabase.myDataBase.delete("CultivatorRelation", null, null);
        }
    }

    /**
     * Returns all relationship rows, an empty list for an empty table, and whatever was read so
     * far if a column lookup or read fails.
     */
    public ArrayList<CultivatorOwnerRelationDataResponseData> getAllData() {
        ArrayList<CultivatorOwnerRelationDataResponseData> list = new ArrayList<>();
        String query = "select * from CultivatorRelation";
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultivatorOwnerRelationDataResponseData data = new CultivatorOwnerRelationDataResponseData();
                    data.setRelationshipMasterId(cursor.getInt(cursor.getColumnIndexOrThrow("relationshipMasterId")));
                    data.setRelationshipName(cursor.getString(cursor.getColumnIndexOrThrow("relationshipName")));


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
     * Inserts each pair and returns the last row id, 0 for an empty list, or -1 if that last
     * insert failed. The reused ContentValues is safe because both keys are overwritten on every
     * pass.
     */
    public long insertData(ArrayList<CultivatorOwnerRelationDataResponseData> data) {
        ContentValues contentValues = new ContentValues();
        long rowins = 0;
        for (int i = 0; i < data.size(); i++) {
            CultivatorOwnerRelationDataResponseData temp = data.get(i);

            contentValues.put("relationshipMasterId", temp.getRelationshipMasterId());
            contentValues.put("relationshipName", temp.getRelationshipName());


            rowins = MainDatabase.myDataBase.insert("CultivatorRelation", null, contentValues);
        }
        return rowins;

    }
}
