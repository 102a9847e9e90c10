package com.renlenix.shouti.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "user")
public class UserEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String phone;
    /**
     * The avatar as base64 PNG, or null for the default head.
     */
    public String headImg;
    public String selectSubject;
}
