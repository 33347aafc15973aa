package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.NATypeListModel;

import java.util.ArrayList;

public class DBNAType {

    private final DBStructure.TableNAType naTypeTable = new DBStructure.TableNAType();

    /**
     * The NA type code goes into the "id" column; the row key is id_auto. Returns the last
     * insert's row id, or 0 for an empty list.
     */
    public long insertData(ArrayList<NATypeListModel> naTypeList) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < naTypeList.size(); i++) {
            values.put("id", naTypeList.get(i).getNaTypeId());
            values.put("typeName", naTypeList.get(i).getNaType());
            returnId = MainDatabase.myDataBase.insert("NAType", null, values);
        }
        return returnId;
    }

    /**
     * Rows come back in insert order, so a "select" entry inserted first stays first. Returns an
     * empty list on an empty table or a failure.
     */
    public ArrayList<NATypeListModel> getAllNATypeList() {
        ArrayList<NATypeListModel> modelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from NAType ORDER BY id_auto", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    NATypeListModel model = new NATypeListModel();
                    model.setNaTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                    model.setNaType(cursor.getString(cursor.getColumnIndexOrThrow("typeName")));
                    modelList.add(model);
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modelList;
    }

    /**
     * The existence check lets this run before the table has been created without throwing.
     */
    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "NAType")) {
            MainDatabase.myDataBase.delete("NAType", null, null);
        }
    }
}
