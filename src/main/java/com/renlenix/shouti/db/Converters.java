/*
 * Lets Room store a list of questions in one text column by writing it as a JSON array with
 * fastjson and parsing it back.
 */
package com.renlenix.shouti.db;

import androidx.room.TypeConverter;

import com.alibaba.fastjson.JSON;
import com.renlenix.shouti.bean.ShouTiResultBean;

import java.util.List;

public class Converters {

    @TypeConverter
    public static String fromQuestions(List<ShouTiResultBean.QuestionsBean> questions) {
        return JSON.toJSONString(questions);
    }

    @TypeConverter
    public static List<ShouTiResultBean.QuestionsBean> toQuestions(String json) {
        return JSON.parseArray(json, ShouTiResultBean.QuestionsBean.class);
    }
}
