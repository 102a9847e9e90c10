package com.renlenix.shouti.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.renlenix.shouti.db.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * A question-search result: the questions recognised on one photo, each with its answer as HTML.
 * Saved as a row of the search history.
 */
@Entity(tableName = "shouti_record")
@TypeConverters(Converters.class)
public class ShouTiResultBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String picUriPath;
    public int addError;
    public long time = System.currentTimeMillis();
    public List<QuestionsBean> questions = new ArrayList<>();

    public static class QuestionsBean {
        public String content;
        public String answer;
    }
}
