/*
 * Reads and writes the AllDownloadDetail table through the shared MainDatabase.myDataBase handle,
 * so MainDatabase.openDataBase must have run first. insertData adds one row per recorded download,
 * getDownloadMasterDetail reads the rows back and keeps only the last one, and deleteAllTablesData
 * empties the table.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.ui.custom_model.DownLoadDataModel;

public class TableMasterDownLoadDetailData {

    private final DBStructure.TableMasterDownLoadDetail tableMasterDetail = new DBStructure.TableMasterDownLoadDetail();

    public void deleteAllTablesData() {
        // The existence check queries the shared handle, so a null handle throws here and is not
        // treated as a missing table. A null where clause deletes every row.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "AllDownloadDetail")) {
            MainDatabase.myDataBase.delete("AllDownloadDetail", null, null);
        }
    }

    public DownLoadDataModel getDownloadMasterDetail() {
        Cursor cursor = null;
        DownLoadDataModel downLoadDetail = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from AllDownloadDetail", null);
            // With no rows the method returns null. With rows whose ids are 1, 2 and 3 in the
            // order the query yields them, each pass overwrites the result, and the model for id 3
            // is returned.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // Only a fully read row replaces the previous result
                    DownLoadDataModel current = new DownLoadDataModel();
                    current.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                    current.setDownloadDate(cursor.getLong(cursor.getColumnIndexOrThrow("downloadDate")));
                    current.setDownloadSize(cursor.getLong(cursor.getColumnIndexOrThrow("downloadMasterSize")));
                    current.setDownloadStatus(cursor.getString(cursor.getColumnIndexOrThrow("downloadStatus")));
                    downLoadDetail = current;

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure, including a null handle or a missing column, is printed and leaves the
            // last fully read row, or null, as the result.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return downLoadDetail;
    }

    //Insert
    public long insertData(DownLoadDataModel downLoadDetail) {
        ContentValues dataCv = new ContentValues();
        // The caller's id is written explicitly. If it matches an existing row, the insert hits
        // the primary key and returns -1 instead of a new row id.
        dataCv.put("id", downLoadDetail.getId());
        dataCv.put("downloadDate", downLoadDetail.getDownloadDate());
        dataCv.put("downloadMasterSize", downLoadDetail.getDownloadSize());
        dataCv.put("downloadStatus", downLoadDetail.getDownloadStatus());

        return MainDatabase.myDataBase.insert("AllDownloadDetail", null, dataCv);
    }

}
