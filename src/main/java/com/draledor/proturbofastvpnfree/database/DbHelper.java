/*
 * Stores VPN server entries in one SQLite table named server and reads them back as Server
 * objects. save deletes every unstarred row, then inserts the new list inside one transaction,
 * carrying the star over to any starred IP that reappears. setStarred changes the flag by IP, and
 * getAll turns each row back into a Server through cursorToServer. cursorToServer reads columns by
 * position, so it expects the query to return them in the CREATE TABLE order. getInstance hands
 * out one shared helper built on the application context.
 */
package com.draledor.proturbofastvpnfree.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.draledor.proturbofastvpnfree.model.Server;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "droidovpn.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops the table and loses
     * every row, starred ones included.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each build a
     * helper.
     */
    private static DbHelper instance;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            // The application context lives as long as the process, so the static instance does
            // not keep the context that was passed in alive.
            instance = new DbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column positions run from _id at 0 to is_starred at 19, and cursorToServer reads by
        // exactly these positions. Inserting or reordering a column here shifts every index it
        // uses.
        String serverTableCreateQuery = "CREATE TABLE server ("
                + "_id INTEGER PRIMARY KEY,"
                + "host_name TEXT,"
                + "ip_address TEXT,"
                + "score INTEGER,"
                + "ping TEXT,"
                + "speed INTEGER,"
                + "country_long TEXT,"
                + "country_short TEXT,"
                + "vpn_sessions INTEGER,"
                + "uptime INTEGER,"
                + "total_users INTEGER,"
                + "total_traffic TEXT,"
                + "log_type TEXT,"
                + "operator_name TEXT,"
                + "operator_message TEXT,"
                + "config_data TEXT,"
                + "port INTEGER,"
                + "protocol TEXT,"
                + "is_old INTEGER,"
                + "is_starred INTEGER )";
        db.execSQL(serverTableCreateQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change, up or down, wipes the table rather than migrating its rows.
        db.execSQL("DROP TABLE IF EXISTS server");
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper's default onDowngrade throws, so routing downgrades through the
        // drop-and-recreate path lets an older schema number open without failing.
        onUpgrade(db, oldVersion, newVersion);
    }

    public void save(List<Server> serverList) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        // Removing unstarred rows first leaves only starred rows, which the loop below can then
        // match by IP.
        deleteOld(db);

        // Starred rows are kept by deleteOld; a starred server that comes back in serverList
        // replaces its kept row and keeps the star, so each IP is stored once.
        for (Server server : serverList) {
            ContentValues values = getContentValues(server);
            if (db.delete("server", "ip_address = ? AND is_starred = 1", new String[]{server.ipAddress}) > 0) {
                values.put("is_starred", 1);
            }
            db.insert("server", null, values);
        }

        // Marking success before endTransaction is what commits the deletes and inserts. Ending
        // without the mark rolls them all back.
        db.setTransactionSuccessful();
        db.endTransaction();
        // Closes the helper's connection; the next getWritableDatabase call opens a new one.
        db.close();
    }

    /**
     * Takes the caller's database so the delete joins the caller's open transaction instead of
     * committing on its own.
     */
    public void deleteOld(SQLiteDatabase db) {
        String whereClause = "is_starred = 0";
        db.delete("server", whereClause, null);
    }

    /**
     * Updates every row whose ip_address equals ip. An IP with no row leaves the table unchanged.
     */
    public void setStarred(String ip, boolean state) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("is_starred", state ? 1 : 0);
        String where = "ip_address = ?";
        String[] whereArgs = {ip};
        db.update("server", cv, where, whereArgs);
    }

    public List<Server> getAll() {
        SQLiteDatabase db = getWritableDatabase();

        List<Server> serverList = new ArrayList<>();
        // No selection and no ORDER BY, so all rows come back in whatever order SQLite returns
        // them.
        Cursor cursor = db.query("server", ServerContract.ServerEntry.ALL_COLUMNS, null, null, null, null, null, null);

        if (cursor != null) {
            // On an empty table moveToFirst finds no row and isAfterLast is already true, so the
            // loop is skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Server server = cursorToServer(cursor);
                serverList.add(server);
                cursor.moveToNext();
            }

            cursor.close();
        }

        db.close();

        return serverList;
    }

    /**
     * _id is not put, so SQLite assigns it on insert, and is_old is always written as 0.
     */
    private ContentValues getContentValues(Server server) {
        ContentValues values = new ContentValues();
        values.put("host_name", server.hostName);
        values.put("ip_address", server.ipAddress);
        values.put("score", server.score);
        values.put("ping", server.ping);
        values.put("speed", server.speed);
        values.put("country_long", server.countryLong);
        values.put("country_short", server.countryShort);
        values.put("vpn_sessions", server.vpnSessions);
        values.put("uptime", server.uptime);
        values.put("total_users", server.totalUsers);
        values.put("total_traffic", server.totalTraffic);
        values.put("log_type", server.logType);
        values.put("operator_name", server.operator);
        values.put("operator_message", server.message);
        values.put("config_data", server.ovpnConfigData);
        values.put("port", server.port);
        values.put("protocol", server.protocol);
        values.put("is_old", 0);
        values.put("is_starred", server.isStarred ? 1 : 0);

        return values;
    }

    /**
     * Positions 0 (_id) and 18 (is_old) are skipped. The integer columns speed, vpn_sessions,
     * uptime and total_users are read as long; is_starred counts as true only when it equals 1.
     */
    private Server cursorToServer(Cursor cursor) {
        Server server = new Server();
        server.hostName = cursor.getString(1);
        server.ipAddress = cursor.getString(2);
        server.score = cursor.getInt(3);
        server.ping = cursor.getString(4);
        server.speed = cursor.getLong(5);
        server.countryLong = cursor.getString(6);
        server.countryShort = cursor.getString(7);
        server.vpnSessions = cursor.getLong(8);
        server.uptime = cursor.getLong(9);
        server.totalUsers = cursor.getLong(10);
        server.totalTraffic = cursor.getString(11);
        server.logType = cursor.getString(12);
        server.operator = cursor.getString(13);
        server.message = cursor.getString(14);
        server.ovpnConfigData = cursor.getString(15);
        server.port = cursor.getInt(16);
        server.protocol = cursor.getString(17);
        server.isStarred = cursor.getInt(19) == 1;

        return server;
    }
}
