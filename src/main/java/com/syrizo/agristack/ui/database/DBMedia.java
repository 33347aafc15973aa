/*
 * Keeps crop media rows in the MediaCropDetail table. Each row is tied to a plot_id, a
 * cropUniqueId and a reviewNo, and the media content is held in the media_name column and read
 * back as a blob. Inserts come either straight from a MediaLocalModel or, in insertReassignData,
 * from a plot, crop id and bytes the caller passes. Reads select by plot or by crop id. The three
 * delete methods differ only in which of plot_id, cropUniqueId and reviewNo they match, so picking
 * the wrong one removes more or fewer images than intended. All calls go through
 * MainDatabase.myDataBase.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.ui.custom_model.MediaLocalModel;

import java.util.ArrayList;

public class DBMedia {

    /**
     * A null model skips the insert and returns 0. Otherwise this returns the new row id, or -1 on
     * failure. reviewNo comes from the argument, not from the model.
     */
    public long insertData(MediaLocalModel mediaLocalModel, Integer reviewNo) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        if (mediaLocalModel != null) {
            values.put("media_url", mediaLocalModel.getMedia_url());
            values.put("plot_id", mediaLocalModel.getPlot_id());
            values.put("cropUniqueId", mediaLocalModel.getCropUniqueId());
            values.put("media_name", mediaLocalModel.getMedia_name());
            values.put("areaTypeId", mediaLocalModel.getAreaTypeId());
            values.put("reviewNo", reviewNo);
            returnId = MainDatabase.myDataBase.insert("MediaCropDetail", null, values);
        }

        return returnId;

    }

    /**
     * Only media_url and areaTypeId are taken from the model. The plot, crop id, bytes and review
     * number come from the arguments, so an existing image can be stored again under another plot
     * or crop. A null model returns 0.
     */
    public long insertReassignData(MediaLocalModel mediaLocalModel, String cropUniqueId, int plotId, byte[] mediaBytes, int reviewNo) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        if (mediaLocalModel != null) {
            values.put("media_url", mediaLocalModel.getMedia_url());
            values.put("plot_id", plotId);
            values.put("cropUniqueId", cropUniqueId);
            values.put("media_name", mediaBytes);
            values.put("reviewNo", reviewNo);
            values.put("areaTypeId", mediaLocalModel.getAreaTypeId());
            returnId = MainDatabase.myDataBase.insert("MediaCropDetail", null, values);
        }

        return returnId;

    }

    /**
     * Matches on plot_id alone, so every media row of that plot is overwritten with the same url,
     * crop id, content and area type, and reviewNo is left unchanged. Returns the number of rows
     * updated, or 0 for a null model.
     */
    public long updateData(MediaLocalModel mediaLocalModel) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        if (mediaLocalModel != null) {
            values.put("media_url", mediaLocalModel.getMedia_url());
            values.put("plot_id", mediaLocalModel.getPlot_id());
            values.put("cropUniqueId", mediaLocalModel.getCropUniqueId());
            values.put("media_name", mediaLocalModel.getMedia_name());
            values.put("areaTypeId", mediaLocalModel.getAreaTypeId());
            returnId = MainDatabase.myDataBase.update("MediaCropDetail", values, "plot_id = ?",
                    new String[]{String.valueOf(mediaLocalModel.getPlot_id())});
        }
        return returnId;
    }

    public Integer deleteDataImage(int plotId, int reviewNo, String cropUniqueId) {
        int affectedRows = 0;
        try {
            // This is the narrowest delete, matching one plot, one crop and one review. For
            // example, plot 5, crop "A" and review 2 leaves crop "A" rows of review 1 in place.
            // Returns the number of rows removed, or 0 if the delete throws.
            affectedRows = MainDatabase.myDataBase.delete(
                    "MediaCropDetail",
                    "plot_id = ? And cropUniqueId = ? And reviewNo = ? ",
                    new String[]{String.valueOf(plotId), cropUniqueId, String.valueOf(reviewNo)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return affectedRows;
    }

    public Integer deleteData(int plotId, int reviewNo) {
        int affectedRows = 0;
        try {
            // Removes the media of every crop on the plot within that one review.
            affectedRows = MainDatabase.myDataBase.delete(
                    "MediaCropDetail",
                    "plot_id = ? And reviewNo = ? ", new String[]{String.valueOf(plotId), String.valueOf(reviewNo)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return affectedRows;
    }

    public Integer deleteParticularItem(String cropUniqueId, int plotId) {
        int affectedRows = 0;
        try {
            // Removes one crop's media on a plot across all review numbers. A null cropUniqueId
            // becomes the text "null" through String.valueOf.
            affectedRows = MainDatabase.myDataBase.delete(
                    "MediaCropDetail",
                    "plot_id = ? AND cropUniqueId = ? ", new String[]{String.valueOf(plotId), String.valueOf(cropUniqueId)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return affectedRows;
    }

    /**
     * Each returned model carries the plot, crop id, url, content bytes and review number, but not
     * areaTypeId. The list is empty when nothing matches, and partial if a read fails.
     */
    public ArrayList<MediaLocalModel> getMedia(int id) {
        Cursor cursor = null;
        ArrayList<MediaLocalModel> model = new ArrayList<MediaLocalModel>();
        try {
            // There is no ORDER BY, so rows arrive in SQLite scan order.
            cursor = MainDatabase.myDataBase.rawQuery("select * from MediaCropDetail WHERE plot_id = ?",
                    new String[]{String.valueOf(id)});

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    MediaLocalModel mediaModel = new MediaLocalModel();
                    mediaModel.setPlot_id(cursor.getInt(cursor.getColumnIndexOrThrow("plot_id")));
                    mediaModel.setCropUniqueId(cursor.getString(cursor.getColumnIndexOrThrow("cropUniqueId")));
                    mediaModel.setMedia_url(cursor.getString(cursor.getColumnIndexOrThrow("media_url")));
                    mediaModel.setMedia_name(cursor.getBlob(cursor.getColumnIndexOrThrow("media_name")));
                    mediaModel.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    model.add(mediaModel);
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
     * Uses the same column mapping as getMedia but selects by cropUniqueId, so the result can span
     * several plots and reviews. A null id becomes the text "null" through String.valueOf.
     */
    public ArrayList<MediaLocalModel> getMediaFromUniqueId(String unique_id) {
        Cursor cursor = null;
        ArrayList<MediaLocalModel> model = new ArrayList<MediaLocalModel>();
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from MediaCropDetail WHERE cropUniqueId = ?",
                    new String[]{String.valueOf(unique_id)});

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    MediaLocalModel mediaModel = new MediaLocalModel();
                    mediaModel.setPlot_id(cursor.getInt(cursor.getColumnIndexOrThrow("plot_id")));
                    mediaModel.setCropUniqueId(cursor.getString(cursor.getColumnIndexOrThrow("cropUniqueId")));
                    mediaModel.setMedia_url(cursor.getString(cursor.getColumnIndexOrThrow("media_url")));
                    mediaModel.setMedia_name(cursor.getBlob(cursor.getColumnIndexOrThrow("media_name")));
                    mediaModel.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    model.add(mediaModel);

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

    public void deleteAllTablesData() {
        // Checked first so that clearing a table that was never created is a no-op rather than an
        // SQLiteException.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "MediaCropDetail")) {
            MainDatabase.myDataBase.delete("MediaCropDetail", null, null);
        }
    }
}
