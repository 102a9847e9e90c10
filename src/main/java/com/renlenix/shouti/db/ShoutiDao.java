/*
 * Room access to saved question-search results in the shouti_record table: insert, update, look up
 * one row by its photo path, and list every row.
 */
package com.renlenix.shouti.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.renlenix.shouti.bean.ShouTiResultBean;

import java.util.List;

@Dao
public interface ShoutiDao {
    @Insert
    void add(ShouTiResultBean bean);

    @Update
    void update(ShouTiResultBean bean);

    /**
     * LIMIT 1 returns a single row even when several share a path. Room returns null when none
     * matches.
     */
    @Query("SELECT * FROM shouti_record WHERE picUriPath = :uriPath LIMIT 1")
    ShouTiResultBean getShoutiRecordByUriPath(String uriPath);

    /**
     * Newest time comes first. When two rows have the same time, the higher id comes first.
     */
    @Query("SELECT * FROM shouti_record ORDER BY time DESC, id DESC")
    List<ShouTiResultBean> getAllShoutiRecord();
}
