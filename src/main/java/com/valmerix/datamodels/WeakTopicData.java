/*
 * Holds two lists of topics built from the user's attempted tests: weak topics and topics that
 * hold wrongly answered questions. Both lists use WeakTopic, which carries a topic's course and
 * chapter ids and names, and its total, correct and incorrect question counts. getAccuracy derives
 * a whole-number percentage from those counts.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * The user's practice suggestions from their attempted tests: the weak topics (answered with low
 * accuracy) and the topics that hold questions they answered wrong.
 */
public class WeakTopicData {
    /**
     * Neither list has an initializer, so a getter returns null when the response leaves that list
     * out.
     */
    private ArrayList<WeakTopic> weakTopics;
    private ArrayList<WeakTopic> incorrectTopics;

    public ArrayList<WeakTopic> getWeakTopics() {
        return weakTopics;
    }

    public ArrayList<WeakTopic> getIncorrectTopics() {
        return incorrectTopics;
    }

    /**
     * One topic (a chapter of a course) with the user's answers in it.
     */
    public static class WeakTopic {
        private String courseId;
        private String chapterId;
        private String topicName;
        private String courseName;
        private int totalQuestions;
        private int correctQuestions;
        private int incorrectQuestions;

        public String getCourseId() {
            return courseId;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getTotalQuestions() {
            return totalQuestions;
        }

        public int getCorrectQuestions() {
            return correctQuestions;
        }

        public int getIncorrectQuestions() {
            return incorrectQuestions;
        }

        /**
         * Correct answers as a whole percentage of the answered questions.
         */
        public int getAccuracy() {
            // Integer division truncates the result. For example, 7 correct out of 9 gives 700 / 9
            // = 77, not 78. A topic with zero questions returns 0 instead of dividing by zero.
            return totalQuestions == 0 ? 0 : correctQuestions * 100 / totalQuestions;
        }
    }
}
