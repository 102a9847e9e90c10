/*
 * Room access to the user table: insert, update, and all rows holding a given phone number.
 */
package com.renlenix.shouti.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface UserDao {
    @Insert
    void insert(UserEntity user);

    @Update
    void update(UserEntity user);

    /**
     * Returns an empty list when no row matches. Callers here use only the first entry.
     */
    @Query("SELECT * FROM user WHERE phone = :phone")
    List<UserEntity> getUserByPhone(String phone);
}
