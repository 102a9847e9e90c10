/*
 * Plain data holder for an essay-grading response, nested up to four levels. The result carries
 * counts, scores, per-feature scores and advice, and per-sentence feedback.
 */
package com.renlenix.shouti.bean;

import java.util.List;

/**
 * Essay-grading answer: errorCode "0" with the result, or another code when nothing was graded.
 */
public class ZhouWenResultBean {
    public String errorCode;
    /**
     * Nested objects and lists default to null, so read errorCode before touching any of them.
     */
    public ResultBean result;

    public static class ResultBean {
        public String rawEssay;
        public String refEssay;
        public String stLevel;
        public String essayAdvice;
        /**
         * int and double fields default to 0, so an unset value reads the same as a real 0.
         */
        public int wordNum;
        public int sentNum;
        public int paraNum;
        public int conjWordNum;
        public double totalScore;
        public double fullScore;
        public MajorScoreBean majorScore;
        public AllFeatureScoreBean allFeatureScore;
        public AllFeatureAdviceBean allFeatureAdvice;
        public EssayFeedbackBean essayFeedback;

        public static class MajorScoreBean {
            public double wordScore;
            public double grammarScore;
            public double structureScore;
            public double topicScore;
        }

        /**
         * Several of these names repeat in AllFeatureAdviceBean with other types. wordNum is a
         * double here and a String there, and advanceVocab and conjunction become lists there.
         */
        public static class AllFeatureScoreBean {
            public double wordNum;
            public double spelling;
            public double wordDiversity;
            public double advanceVocab;
            public double conjunction;
            public double topic;
            public double grammar;
            public double structure;
            public double sentComplex;
            public double neuralScore;
        }

        public static class AllFeatureAdviceBean {
            public String wordNum;
            public String spelling;
            public String wordDiversity;
            public String topic;
            public String grammar;
            public List<String> advanceVocab;
            public List<String> goodExpression;
            public List<ConjunctionBean> conjunction;

            /**
             * Each entry pairs a used list with an advice list.
             */
            public static class ConjunctionBean {
                public List<String> used;
                public List<String> advice;
            }
        }

        public static class EssayFeedbackBean {
            public List<SentsFeedbackBean> sentsFeedback;

            /**
             * Each entry keeps a raw sentence next to its corrected form and a feedback text.
             */
            public static class SentsFeedbackBean {
                public String rawSent;
                public String correctedSent;
                public String sentFeedback;
            }
        }
    }
}
