/*
 * Reads a three-level hierarchy of provinces, cities and districts from an SQLite database opened
 * under the given name. Cities and districts point at their parent through pid. getRegionFullName
 * joins the three tables to turn one district id into a spaced name. Each query returns an empty
 * list or an empty string when the database is not open or the query fails.
 */
package com.belrerel.news.region;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belrerel.news.account.info.RegionItem;

import java.util.ArrayList;
import java.util.List;

public class RegionDbHelper extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper; onUpgrade does nothing, so raising this number changes no
     * tables.
     */
    public static final int VERSION = 1;
    public static final String DB_NAME = "region_cn.db";
    public static final String PROVINCE_TABLE = "province";
    public static final String CITY_TABLE = "city";
    public static final String DISTRICT_TABLE = "district";

    public RegionDbHelper(Context context, String name) {
        this(context, name, null, VERSION);
    }

    private RegionDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Creates no tables, so the province, city and district tables must already exist in the named
     * file for the queries to return rows.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * 获取省级的地址区域信息
     */
    public List<RegionItem> getProvinces() {
        List<RegionItem> list = new ArrayList<>();

        SQLiteDatabase database = getReadableDatabase();
        if (null != database && database.isOpen()) {
            try {
                // Sorted by name; columns are read by position, 0 for id and 1 for name, matching
                // this select list.
                String sql = "SELECT id, name FROM " + PROVINCE_TABLE + " ORDER BY name";
                Cursor cursor = database.rawQuery(sql, null);

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String name = cursor.getString(1);

                    // Provinces are given parent id 0.
                    list.add(new RegionItem(id, 0L, name));

                }

                cursor.close();
            } catch (Exception e) {
                // Errors are printed, and any rows already added are still returned.
                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * 获取子地址区域信息
     */
    public List<RegionItem> getChildRegions(String table, long id) {
        List<RegionItem> list = new ArrayList<>();

        // The table name goes into the SQL text while the parent id is bound. For example,
        // CITY_TABLE with a province id lists that province's cities, and DISTRICT_TABLE with a
        // city id lists its districts.
        String sql = "SELECT id, pid, name FROM " + table + " WHERE pid=? ORDER BY name";
        SQLiteDatabase database = getReadableDatabase();
        if (null != database && database.isOpen()) {
            try {
                Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(id)});

                while (cursor.moveToNext()) {
                    long regionId = cursor.getLong(0);
                    long pid = cursor.getLong(1);
                    String name = cursor.getString(2);

                    list.add(new RegionItem(regionId, pid, name));
                }

                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;

    }

    /**
     * 获取地址完整值
     *
     * @param districtId 地址id
     */
    public String getRegionFullName(long districtId) {

        StringBuilder raw = new StringBuilder();
        // Walks from district to city to province through pid; the WHERE on c.id keeps only the
        // chain that ends at the given district.
        raw.append("SELECT a.name, b.name, c.name FROM ").append(PROVINCE_TABLE).append(" AS a ")
                .append("LEFT JOIN ").append(CITY_TABLE).append(" AS b ON a.id=b.pid ")
                .append("LEFT JOIN ").append(DISTRICT_TABLE).append(" AS c ON b.id=c.pid ")
                .append("WHERE c.id=?");

        String fullRegionName = "";
        SQLiteDatabase database = getReadableDatabase();
        if (null != database && database.isOpen()) {
            try {
                Cursor cursor = database.rawQuery(raw.toString(), new String[]{String.valueOf(districtId)});

                // Only the first row is read, and with no match the result stays the empty string;
                // for names A, B and C the result is "A B C".
                if (cursor.moveToNext()) {
                    String provinceName = cursor.getString(0);
                    String cityName = cursor.getString(1);
                    String districtName = cursor.getString(2);

                    fullRegionName = provinceName + " " + cityName + " " + districtName;
                }

                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return fullRegionName;
    }

}
