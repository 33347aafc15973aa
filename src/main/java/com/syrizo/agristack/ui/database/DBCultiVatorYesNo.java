/*
 * Stores and reads each plot's cultivator-tagging choice in the CultivatorYesNo table through the
 * shared MainDatabase.myDataBase handle, so that handle must be open before any call. Rows are
 * written either from model lists (insertData) or from ContentValues the caller builds
 * (insertStatus, updateData). Lookups and updates by key match on farmlandPlotRegistryId.
 * getCultivatorSelectedData turns the stored yes/no column back into a boolean.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.CultivatorYesNo;

import java.util.ArrayList;

public class DBCultiVatorYesNo {

    private final DBStructure.TableCultivatorYesNo cultivatorYesNoTable = new DBStructure.TableCultivatorYesNo();

    /**
     * One ContentValues is reused, and each pass overwrites the same three keys, so no value
     * carries over between rows. Returns the row id of the last insert, -1 if that insert failed,
     * or 0 for an empty list.
     */
    public long insertData(ArrayList<CultivatorYesNo> cropStatusModelList) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < cropStatusModelList.size(); i++) {
            CultivatorYesNo cultivatorYesNoModel = cropStatusModelList.get(i);
            values.put("farmlandPlotRegistryId", cultivatorYesNoModel.getFarmlandPlotRegisterId());
            values.put("wantToTagCultivator", cultivatorYesNoModel.getWantToTagCultivator());
            values.put("noCultivatorTagReasonId", cultivatorYesNoModel.getNoCultivatorTagReasonId());
            returnId = MainDatabase.myDataBase.insert("CultivatorYesNo", null, values);
        }
        return returnId;
    }

    public long insertStatus(ContentValues values) {
        return MainDatabase.myDataBase.insert("CultivatorYesNo", null, values);
    }

    /**
     * Returns the number of rows changed, and every row of that plot gets the same values. id must
     * not be null, because id.toString() would throw NullPointerException.
     */
    public long updateData(ContentValues values, Integer id) {
        return MainDatabase.myDataBase
                .update(
                        "CultivatorYesNo",
                        values,
                        "farmlandPlotRegistryId = ?",
                        new String[]{id.toString()});
    }

    public void deleteAllTablesDataCultivator() {
        // Checked first because deleting from a table that was never created would raise an
        // SQLiteException.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CultivatorYesNo")) {
            MainDatabase.myDataBase.delete("CultivatorYesNo", null, null);
        }
    }

    public CultivatorYesNo getCultivatorSelectedData(int id) {
        CultivatorYesNo model = null;
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("SELECT * FROM CultivatorYesNo WHERE farmlandPlotRegistryId = ? ",
                    new String[]{String.valueOf(id)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // A row that fails to read leaves the previously read row as the result
                    CultivatorYesNo row = new CultivatorYesNo();
                    // The flag is read as an integer, so 1 gives true and 0 gives false. If
                    // several rows share the plot id, the loop leaves the last one as the result.
                    row.setWantToTagCultivator(cursor.getInt(cursor.getColumnIndexOrThrow("wantToTagCultivator"))!=0);
                    row.setNoCultivatorTagReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("noCultivatorTagReasonId")));
                    model = row;
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }


        }
        // Null when no row matches the plot or when the query itself throws.
        return model;
    }
}
