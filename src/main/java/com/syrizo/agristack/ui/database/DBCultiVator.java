/*
 * Reads and writes cultivator records in two local SQLite tables through the shared
 * MainDatabase.myDataBase handle. The Cultivator table holds the plain cultivator list.
 * CultivatorSurveyData holds cultivators attached to a survey plot through its cultivatorplotid
 * column. Each reader runs a query, copies columns into new CultiVatorResponse objects and closes
 * the cursor in a finally block, and each inserter copies CultiVatorResponse fields back into
 * columns one row at a time. No method here opens the database, so MainDatabase.myDataBase must be
 * open before any call.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.CultiVatorResponse;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps no row data of its own; every method goes straight to the static database handle, so any
 * instance reads and writes the same tables.
 */
public class DBCultiVator {

    private final DBStructure.TableCultivator tableCultivator;
    private final DBStructure.TableCultivatorSurveyData tableCultivatorSurveyData;

    /**
     * Only builds the two DBStructure table descriptors; it touches no table and needs no open
     * database.
     */
    public DBCultiVator() {
        tableCultivator = new DBStructure.TableCultivator();
        tableCultivatorSurveyData = new DBStructure.TableCultivatorSurveyData();
    }

    /**
     * Empties the Cultivator table but keeps its schema. The existence check skips the delete when
     * the table was never created, since SQLite throws on a delete from a missing table.
     */
    public void deleteAllTablesDataCultivator() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Cultivator")) {
            MainDatabase.myDataBase.delete("Cultivator", null, null);
        }
    }

    /**
     * Deletes survey rows that match both the plot and the cultivator, so the same cultivator on
     * another plot keeps its row. For example, plot 7 and cultivator 15 give the arguments "7" and
     * "15".
     */
    public void deleteRowLocalData(int cultivatorPlotId, int cultivatorId) {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Cultivator")) {
            String whereClause = "cultivatorplotid = ? AND cultivatorId = ?";
            String[] whereArgs = {String.valueOf(cultivatorPlotId), String.valueOf(cultivatorId)};
            // Print the arguments to verify
            System.out.println("Table: CultivatorSurveyData");
            System.out.println("Where Clause: " + whereClause);
            System.out.println("Where Args: " + Arrays.toString(whereArgs));
            // Returns nothing, so a caller cannot tell whether any row matched;
            // SQLiteDatabase.delete's row count is dropped.
            MainDatabase.myDataBase.delete("CultivatorSurveyData", whereClause, whereArgs);
        }
    }

    /**
     * Works like deleteRowLocalData but matches on mobile number. String.valueOf turns a null
     * number into the text "null", so a null argument matches only rows that store that literal
     * text.
     */
    public void deleteRowLocalDataByMobile(int cultivatorPlotId, String cultivatorMobileNo) {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Cultivator")) {
            String whereClause = "cultivatorplotid = ? AND cultivatorMobileNo = ?";
            String[] whereArgs = {String.valueOf(cultivatorPlotId), String.valueOf(cultivatorMobileNo)};
            // Print the arguments to verify
            System.out.println("Table: CultivatorSurveyData");
            System.out.println("Where Clause: " + whereClause);
            System.out.println("Where Args: " + Arrays.toString(whereArgs));
            MainDatabase.myDataBase.delete("CultivatorSurveyData", whereClause, whereArgs);
        }
    }

    /**
     * Returns every Cultivator row with the identity fields, the village code and the isOffline
     * flag. It leaves out address, gender and the other location codes that getAllData adds. An
     * empty table gives an empty list. Any failure, such as getColumnIndexOrThrow finding no
     * column, is printed, and the rows read before the failure are still returned.
     */
    public ArrayList<CultiVatorResponse> getAllCultivatorData() {
        ArrayList<CultiVatorResponse> list = new ArrayList<>();
        String query = "select * from Cultivator";
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, null);
            // getCount is checked first because the do-while body reads a row before testing
            // moveToNext, and an empty cursor has no row to read.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse data = new CultiVatorResponse();
                    data.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    data.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    data.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    data.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    data.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    data.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    data.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    data.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    data.setAddhaarRefNumber(cursor.getString(cursor.getColumnIndexOrThrow("addhaarRefNumber")));
                    // isOffline is passed through as a raw int, so the caller sees the stored
                    // value unchanged, for example 0 for rows written by insertData.
                    data.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));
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
     * Runs the same full-table scan as getAllCultivatorData, but also copies address, gender,
     * grampanchayatCode, blockCode, stateLgdCode, districtLgdCode and plotID. Every one of those
     * columns must exist in Cultivator, or the first row throws and an empty list comes back.
     */
    public ArrayList<CultiVatorResponse> getAllData() {
        ArrayList<CultiVatorResponse> list = new ArrayList<>();
        String query = "select * from Cultivator";
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse data = new CultiVatorResponse();
                    data.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    data.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    data.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    data.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    data.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    data.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    data.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    data.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    data.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));
                    data.setAddhaarRefNumber(cursor.getString(cursor.getColumnIndexOrThrow("addhaarRefNumber")));
                    data.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                    data.setGender(cursor.getString(cursor.getColumnIndexOrThrow("gender")));
                    data.setGrampanchayatCode(cursor.getString(cursor.getColumnIndexOrThrow("grampanchayatCode")));
                    data.setBlockCode(cursor.getString(cursor.getColumnIndexOrThrow("blockCode")));
                    data.setStateLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("stateLgdCode")));
                    data.setDistrictLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("districtLgdCode")));
                    data.setPlotID(cursor.getInt(cursor.getColumnIndexOrThrow("plotID")));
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
     * Lists survey rows on one plot that carry the given Aadhaar number, filling only cultivatorId
     * and cultivatorTypeId in each result. The first parameter is matched against
     * cultivatorplotid, so a plot id must be passed there.
     */
    public ArrayList<CultiVatorResponse> getAllListByAadhaarNo(String cultivatorId, String aadhaarNo) {
        ArrayList<CultiVatorResponse> list = new ArrayList<>();
        String query = "select * from CultivatorSurveyData WHERE cultivatorplotid = ? AND cultivatorAadharNo = ?";
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, new String[]{String.valueOf(cultivatorId), String.valueOf(aadhaarNo)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse data = new CultiVatorResponse();
                    data.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    data.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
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
     * Counts survey rows on a plot with this Aadhaar number, and returns 0 when none match or the
     * query fails. COUNT(*) always yields exactly one row, so moveToFirst succeeds whenever the
     * query runs. For example, plot 12 is sent as the argument "12".
     */
    public int getCountByAadhaarNo(int cultivatorId, String aadhaarNo) {
        String query = "SELECT COUNT(*) FROM CultivatorSurveyData WHERE cultivatorplotid = ? AND cultivatorAadharNo = ?";

        Cursor cursor = null;
        int count = 0;

        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, new String[]{
                    String.valueOf(cultivatorId),
                    String.valueOf(aadhaarNo)
            });
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }

        return count;
    }

    /**
     * Works like getCountByAadhaarNo but matches the addhaarRefNumber column instead. It returns 0
     * both for no match and for a failed query, so a caller cannot tell the two apart.
     */
    public int getCountByAadhaarRef(int cultivatorId, String addhaarRefNumber) {
        String query = "SELECT COUNT(*) FROM CultivatorSurveyData WHERE cultivatorplotid = ? AND addhaarRefNumber = ?";

        Cursor cursor = null;
        int count = 0;

        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, new String[]{
                    String.valueOf(cultivatorId),
                    String.valueOf(addhaarRefNumber)
            });
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }

        return count;
    }

    /**
     * Finds Cultivator rows with the given mobile number whose isOffline is 0. The second argument
     * is the text "0", which matches the value insertData always writes.
     */
    public ArrayList<CultiVatorResponse> getAllListByMobileNo(String cultivatorMobileNo) {
        ArrayList<CultiVatorResponse> list = new ArrayList<>();
        String query = "select * from Cultivator WHERE cultivatorMobileNo = ? AND isOffline = ? ";
        Cursor cursor = null;
        try {
            // SQLite compares the bound text "0" with the stored integer through column affinity,
            // so rows holding the integer 0 match.
            cursor = MainDatabase.myDataBase.rawQuery(query, new String[]{String.valueOf(cultivatorMobileNo), String.valueOf(0)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse data = new CultiVatorResponse();
                    data.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    data.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    data.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    data.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    data.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    data.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    data.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    data.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    data.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));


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
     * Loads every survey row on one plot with all stored fields, including the media blob and the
     * media names. Rows are selected by cultivatorPlotId alone, so each cultivator on that plot is
     * returned.
     */
    public ArrayList<CultiVatorResponse> getAllListBySurveyData(int cultivatorId, int cultivatorPlotId) {
        ArrayList<CultiVatorResponse> list = new ArrayList<>();
        String query = "select * from CultivatorSurveyData WHERE cultivatorplotid = ?";
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, new String[]{String.valueOf(cultivatorPlotId)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultiVatorResponse data = new CultiVatorResponse();
                    data.setCultivatorId(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorId")));
                    data.setCultivatorTypeID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorTypeId")));
                    data.setCultivatorName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorName")));
                    data.setCultivatorFatherName(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorFatherName")));
                    data.setCultivatorMobileNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorMobileNo")));
                    data.setCultivatorKORefNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorKORefNo")));
                    data.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    data.setCultivatorAadharNo(cursor.getString(cursor.getColumnIndexOrThrow("cultivatorAadharNo")));
                    data.setOffline(cursor.getInt(cursor.getColumnIndexOrThrow("isOffline")));
                    // The plot id is read back from cultivatorplotid into plotID, so each result
                    // carries the plot it was stored under.
                    data.setPlotID(cursor.getInt(cursor.getColumnIndexOrThrow("cultivatorplotid")));
                    // Only a stored 1 reads as true here and in isActive below; any other integer
                    // reads as false.
                    data.setDeleted(cursor.getInt(cursor.getColumnIndexOrThrow("isDeleted")) == 1);
                    // isManual is normalized to 1 or 0, so a stored value such as 2 comes back as
                    // 0.
                    data.setManual(cursor.getInt(cursor.getColumnIndexOrThrow("isManual")) == 1 ? 1 : 0);
                    data.setActive(cursor.getInt(cursor.getColumnIndexOrThrow("isActive")) == 1);
                    data.setAddhaarRefNumber(cursor.getString(cursor.getColumnIndexOrThrow("addhaarRefNumber")));
                    data.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                    data.setGender(cursor.getString(cursor.getColumnIndexOrThrow("gender")));
                    data.setGrampanchayatCode(cursor.getString(cursor.getColumnIndexOrThrow("grampanchayatCode")));
                    data.setBlockCode(cursor.getString(cursor.getColumnIndexOrThrow("blockCode")));
                    data.setStateLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("stateLgdCode")));
                    data.setDistrictLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("districtLgdCode")));
                    data.setRelationshipMasterId(cursor.getInt(cursor.getColumnIndexOrThrow("relationshipMasterId")));
                    // The media blob is read whole into memory for every row, so a plot with many
                    // large blobs makes this list heavy.
                    data.setCultivatorMedia(cursor.getBlob(cursor.getColumnIndexOrThrow("cultivatorMedia")));
                    data.setMedia(cursor.getString(cursor.getColumnIndexOrThrow("mediaNames")));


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
     * Inserts each item into Cultivator and returns the row id of the last insert. The return is 0
     * for an empty list, and -1 if that last insert failed; failures of earlier rows are not
     * reported.
     */
    public long insertData(ArrayList<CultiVatorResponse> data) {
        // One ContentValues is reused across rows. This works because each pass puts the same keys
        // and so replaces every value from the previous item.
        ContentValues contentValues = new ContentValues();
        long rowins = 0;
        for (int i = 0; i < data.size(); i++) {
            CultiVatorResponse temp = data.get(i);


            contentValues.put("cultivatorId", temp.getCultivatorId());
            contentValues.put("cultivatorMobileNo", temp.getCultivatorMobileNo());
            contentValues.put("cultivatorName", temp.getCultivatorName());
            contentValues.put("cultivatorFatherName", temp.getCultivatorFatherName());
            contentValues.put("cultivatorKORefNo", temp.getCultivatorKORefNo());
            contentValues.put("villageLgdCode", temp.getVillageLgdCode());
            contentValues.put("cultivatorAadharNo", temp.getCultivatorAadharNo());
            // isOffline and cultivatorTypeId are always stored as 0 here, whatever the item holds.
            // That is why getAllListByMobileNo, which filters on isOffline 0, finds these rows.
            contentValues.put("isOffline", 0);
            contentValues.put("cultivatorTypeId", 0);
            contentValues.put("isDeleted", temp.isDeleted());
            contentValues.put("isActive", temp.isActive());
            contentValues.put("addhaarRefNumber", temp.getAddhaarRefNumber());
            contentValues.put("address", temp.getAddress());
            contentValues.put("gender", temp.getGender());
            contentValues.put("grampanchayatCode", temp.getGrampanchayatCode());
            contentValues.put("blockCode", temp.getBlockCode());
            contentValues.put("stateLgdCode", temp.getStateLgdCode());
            contentValues.put("districtLgdCode", temp.getDistrictLgdCode());


            // insert returns the new row id, or -1 on a constraint or other SQL failure, and only
            // the final value survives the loop.
            rowins = MainDatabase.myDataBase.insert("Cultivator", null, contentValues);
        }
        return rowins;

    }

    /**
     * Works like insertData but writes into CultivatorSurveyData, stamping every row with the
     * given plotID. It keeps each item's own offline flag, type id, manual flag, relationship id,
     * media names and media blob. It returns the last row id, -1 if that insert failed, or 0 for
     * an empty list.
     */
    public long insertSurveyData(ArrayList<CultiVatorResponse> data, int plotID) {
        ContentValues contentValues = new ContentValues();
        long rowins = 0;
        for (int i = 0; i < data.size(); i++) {
            CultiVatorResponse temp = data.get(i);


            contentValues.put("cultivatorId", temp.getCultivatorId());
            contentValues.put("cultivatorMobileNo", temp.getCultivatorMobileNo());
            contentValues.put("cultivatorName", temp.getCultivatorName());
            contentValues.put("cultivatorFatherName", temp.getCultivatorFatherName());
            contentValues.put("cultivatorKORefNo", temp.getCultivatorKORefNo());
            contentValues.put("villageLgdCode", temp.getVillageLgdCode());
            contentValues.put("cultivatorAadharNo", temp.getCultivatorAadharNo());
            // This column ties each row to the plot, and the survey readers, counters and deletes
            // above filter on it.
            contentValues.put("cultivatorplotid", plotID);
            contentValues.put("isOffline", temp.isOffline());
            contentValues.put("cultivatorTypeId", temp.getCultivatorTypeID());
            contentValues.put("isDeleted", temp.isDeleted());
            contentValues.put("isManual", temp.isManual());
            contentValues.put("isActive", temp.isActive());
            contentValues.put("addhaarRefNumber", temp.getAddhaarRefNumber());
            contentValues.put("address", temp.getAddress());
            contentValues.put("gender", temp.getGender());
            contentValues.put("grampanchayatCode", temp.getGrampanchayatCode());
            contentValues.put("blockCode", temp.getBlockCode());
            contentValues.put("stateLgdCode", temp.getStateLgdCode());
            contentValues.put("districtLgdCode", temp.getDistrictLgdCode());
            contentValues.put("relationshipMasterId", temp.getRelationshipMasterId());
            contentValues.put("mediaNames", temp.getMedia());
            contentValues.put("cultivatorMedia", temp.getCultivatorMedia());


            // Each row is inserted separately with no surrounding transaction, so a failure
            // partway through leaves the earlier rows in place.
            rowins = MainDatabase.myDataBase.insert("CultivatorSurveyData", null, contentValues);
        }
        return rowins;

    }

    /**
     * Applies the given column values to the Cultivator rows with this cultivatorId, and returns
     * how many rows changed (0 if none matched). Calling toString on a null cultivatorId throws
     * NullPointerException before the update runs.
     */
    public long updateData(ContentValues contentValues, Integer cultivatorId) {
        long status = 0;
        status = MainDatabase.myDataBase.update("Cultivator", contentValues, "cultivatorId = ?", new String[]{cultivatorId.toString()});
        return status;
    }

    /**
     * Applies the values to every Cultivator row whose isOffline column equals the passed number.
     * For example, passing 1 updates all rows with isOffline 1, whatever their cultivatorId.
     */
    public long updateDataOnline(ContentValues contentValues, Integer cultivatorId) {
        long status = 0;
        status = MainDatabase.myDataBase.update("Cultivator", contentValues, "isOffline = ?", new String[]{cultivatorId.toString()});
        return status;
    }

    /**
     * Updates every survey row on the plot whose id is passed, so all cultivators on that plot get
     * the same values. Returns the number of rows changed.
     */
    public long updateSurveyCultivatorData(ContentValues contentValues, Integer cultivatorId) {
        long status = 0;
        status = MainDatabase.myDataBase.update("CultivatorSurveyData", contentValues, "cultivatorplotid = ?", new String[]{cultivatorId.toString()});
        return status;
    }


}
