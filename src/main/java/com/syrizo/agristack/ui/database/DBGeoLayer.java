package com.syrizo.agristack.ui.database;

import android.database.Cursor;

import com.syrizo.agristack.ui.main.fragment.dashboard.Coordinates;
import com.syrizo.agristack.ui.main.fragment.dashboard.FarmLands;
import com.syrizo.agristack.ui.main.fragment.dashboard.LandPolygon;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.io.WKTReader;

import java.util.ArrayList;

/**
 * The assigned plots of a survey number as map layers: each AllPlotDetail row of that survey
 * number with its boundary points read from the plotGeom WKT.
 */
public class DBGeoLayer {

    /**
     * One FarmLands per plot of the survey number, in insert order, so repeated calls give the
     * same rows in the same order. Points take y as latitude and x as longitude, as
     * getNearByPolygonData reads them. A plot whose geometry cannot be read is left out.
     */
    public ArrayList<FarmLands> getDeviatedPlotData(String surveyNo) {
        ArrayList<FarmLands> landList = new ArrayList<>();
        WKTReader reader = new WKTReader();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from AllPlotDetail WHERE surveyNumber = ? ORDER BY id",
                    new String[]{String.valueOf(surveyNo)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmLands land = new FarmLands();
                    land.setSurveyNo(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    String subSurveyNo = cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber"));
                    land.setHbSubsurveyNo(subSurveyNo != null ? subSurveyNo : "");
                    land.setKhataArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    land.setName(cursor.getString(cursor.getColumnIndexOrThrow("ownerName")));
                    String plotGeom = cursor.getString(cursor.getColumnIndexOrThrow("plotGeom"));
                    try {
                        Geometry geometry = reader.read(plotGeom);
                        ArrayList<Coordinates> coordinates = new ArrayList<>();
                        for (Coordinate point : geometry.getCoordinates()) {
                            coordinates.add(new Coordinates(point.y, point.x));
                        }
                        land.setPolygon(new LandPolygon(coordinates));
                        landList.add(land);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return landList;
    }
}
