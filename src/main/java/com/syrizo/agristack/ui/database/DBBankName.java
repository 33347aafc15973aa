package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.bankDataId;

import java.util.ArrayList;

public class DBBankName {

    private final DBStructure.TableBankName bankNameTable = new DBStructure.TableBankName();

    /**
     * Adds one BankName row per bank without removing existing ones. Returns the last insert's
     * row id, or 0 for an empty list.
     */
    public long insertData(ArrayList<bankDataId> bankList) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < bankList.size(); i++) {
            values.put("bankId", bankList.get(i).getBankId());
            values.put("bankName", bankList.get(i).getBankName());
            returnId = MainDatabase.myDataBase.insert("BankName", null, values);
        }
        return returnId;
    }

    /**
     * Every stored bank, in insert order (the name is the callers'). Returns an empty list on an
     * empty table or a failure.
     */
    public ArrayList<bankDataId> getAllIrrigationList() {
        ArrayList<bankDataId> modelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from BankName ORDER BY id", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    bankDataId model = new bankDataId();
                    model.setBankId(cursor.getInt(cursor.getColumnIndexOrThrow("bankId")));
                    model.setBankName(cursor.getString(cursor.getColumnIndexOrThrow("bankName")));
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
