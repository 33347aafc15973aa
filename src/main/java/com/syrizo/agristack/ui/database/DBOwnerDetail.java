package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.FarmOwnerDetail;

import java.util.ArrayList;

/**
 * The owners of each plot, one row of its table (OwnerDetail) per owner, linked by farmlandPlotRegistryId.
 */
public class DBOwnerDetail {

    private final String table;

    public DBOwnerDetail() {
        this("OwnerDetail");
    }

    protected DBOwnerDetail(String table) {
        this.table = table;
    }

    /**
     * Stores the owners of one plot. A null list inserts nothing. Returns the last insert's row
     * id, or 0 when nothing was inserted.
     */
    public long insertData(ArrayList<FarmOwnerDetail> owners, int farmlandPlotRegistryId) {
        long returnId = 0;
        if (owners != null) {
            ContentValues values = new ContentValues();
            for (int i = 0; i < owners.size(); i++) {
                values.put("farmlandPlotRegistryId", farmlandPlotRegistryId);
                values.put("ownerId", owners.get(i).getOwnerId());
                values.put("ownerType", owners.get(i).getOwnerType());
                values.put("ownerTypeName", owners.get(i).getOwnerTypeName());
                values.put("mainOwnerId", owners.get(i).getMainOwnerId());
                values.put("mainOwner", owners.get(i).getMainOwner());
                values.put("ownerName", owners.get(i).getOwnerName());
                returnId = MainDatabase.myDataBase.insert(table, null, values);
            }
        }
        return returnId;
    }

    /**
     * Every stored owner of every plot, in insert order.
     */
    public ArrayList<FarmOwnerDetail> getOwnerDetail() {
        return getOwners("select * from " + table + " ORDER BY id", null);
    }

    /**
     * The owners of one plot in insert order, so the first is the one the plot lists first.
     * Returns an empty list when none match or the query fails.
     */
    public ArrayList<FarmOwnerDetail> getOwnerDetailWithPlotId(int farmlandPlotRegistryId) {
        return getOwners("select * from " + table + " WHERE farmlandPlotRegistryId = ? ORDER BY id",
                new String[]{String.valueOf(farmlandPlotRegistryId)});
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, table)) {
            MainDatabase.myDataBase.delete(table, null, null);
        }
    }

    private ArrayList<FarmOwnerDetail> getOwners(String query, String[] args) {
        ArrayList<FarmOwnerDetail> modelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, args);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmOwnerDetail model = new FarmOwnerDetail();
                    model.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    model.setOwnerType(cursor.getInt(cursor.getColumnIndexOrThrow("ownerType")));
                    model.setOwnerTypeName(cursor.getString(cursor.getColumnIndexOrThrow("ownerTypeName")));
                    model.setMainOwnerId(cursor.getString(cursor.getColumnIndexOrThrow("mainOwnerId")));
                    model.setMainOwner(cursor.getString(cursor.getColumnIndexOrThrow("mainOwner")));
                    model.setOwnerName(cursor.getString(cursor.getColumnIndexOrThrow("ownerName")));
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
}
