package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syrizo.agristack.data.apimodel.LoginModel;
import com.syrizo.agristack.data.apimodel.bankDetailModel;

/**
 * The signed-in user's profile, one SurveyDetail row per userId, as login and the profile update
 * return it.
 */
public class DBSurveyDetail {

    private final DBStructure.TableSurveyDetail surveyDetailTable = new DBStructure.TableSurveyDetail();

    /**
     * Stores the user's profile and picture. A row of the same userId is replaced, so a profile
     * update overwrites the stored one. Bank details come from userBankDetail when the model
     * carries it, else from the model's own bank fields. A null model stores nothing.
     */
    public long insertData(LoginModel loginModel, byte[] profileImage) {
        long returnId = 0;
        if (loginModel != null) {
            bankDetailModel bank = loginModel.getUserBankDetail() != null ? loginModel.getUserBankDetail() : loginModel;
            String departmentCode = loginModel.getDepartmentId() != null
                    ? loginModel.getDepartmentId().getDepartmentCode() : bank.getDepartmentCode();
            ContentValues values = new ContentValues();
            values.put("userId", loginModel.getUserId());
            values.put("firstName", loginModel.getUserFirstName());
            values.put("lastName", loginModel.getUserLastName());
            values.put("userBankName", bank.getUserBankName());
            values.put("stateCode", loginModel.getUserStateLGDCode());
            values.put("districtCode", loginModel.getUserDistrictLGDCode());
            values.put("talukaCode", loginModel.getUserTalukaLGDCode());
            values.put("villageCode", loginModel.getUserVillageLGDCode());
            values.put("mobileNumber", loginModel.getUserMobileNumber());
            values.put("email", loginModel.getUserEmailAddress());
            values.put("bankCode", loginModel.getBankId());
            values.put("branchCode", bank.getUserBranchCode());
            values.put("ifscCode", bank.getUserIfscCode());
            values.put("departmentCode", departmentCode);
            values.put("profile_image", profileImage);
            values.put("bankAccountNumber", bank.getUserBankAccountNumber());
            returnId = MainDatabase.myDataBase.insertWithOnConflict("SurveyDetail", null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
        return returnId;
    }

    /**
     * The stored profile as a LoginModel. Returns an empty LoginModel when nothing is stored or
     * the read fails; with several users stored, the last row read wins.
     */
    public LoginModel getAllSurveyDetail() {
        LoginModel model = new LoginModel();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from SurveyDetail", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    model = new LoginModel(
                            cursor.getInt(cursor.getColumnIndexOrThrow("userId")),
                            text(cursor, "firstName"),
                            text(cursor, "lastName"),
                            text(cursor, "mobileNumber"),
                            text(cursor, "email"),
                            cursor.getInt(cursor.getColumnIndexOrThrow("bankCode")),
                            text(cursor, "userBankName"),
                            text(cursor, "bankAccountNumber"),
                            text(cursor, "ifscCode"),
                            text(cursor, "branchCode"),
                            text(cursor, "departmentCode"));
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return model;
    }

    /**
     * The column's text, or "" for a NULL: LoginModel's constructor takes non-null strings, and the
     * table's '' defaults mean "not set" as well.
     */
    private static String text(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value != null ? value : "";
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "SurveyDetail")) {
            MainDatabase.myDataBase.delete("SurveyDetail", null, null);
        }
    }
}
