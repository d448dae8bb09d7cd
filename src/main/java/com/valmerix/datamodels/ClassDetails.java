/*
 * Carries the server's reply about one class group in three parts: the group bean, its
 * leaderboard, and the tests shared in it. Only ClassDetailBean and ClassMember implement
 * Serializable, because the bean (with its member lists) is what gets written into an intent for
 * the settings screen. The leaderboard and test entries stay on the screen that loaded them. The
 * two setters let that screen change a name or admin flag locally, so the view reflects a change
 * without reloading.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The server's answer about one class group: the group itself (name, members, blocked users), its
 * leaderboard over the tests shared in it, and those tests.
 */
public class ClassDetails {
    /**
     * Has no initializer, unlike the two lists, so getClassDetailBean returns null until a value
     * is assigned.
     */
    private ClassDetailBean classDetail;
    /**
     * Both lists start empty, so an instance whose lists were never filled still iterates as zero
     * entries.
     */
    private ArrayList<LeaderBoardEntry> leaderboard = new ArrayList<>();
    private ArrayList<ClassTest> tests = new ArrayList<>();

    public ClassDetailBean getClassDetailBean() {
        return classDetail;
    }

    public ArrayList<LeaderBoardEntry> getLeaderboard() {
        return leaderboard;
    }

    public ArrayList<ClassTest> getTests() {
        return tests;
    }

    /**
     * The group as its settings screen shows it; handed on to that screen in an intent.
     */
    public static class ClassDetailBean implements Serializable {
        /**
         * int here, while member ids are long.
         */
        private int classId;
        private String className;
        private ArrayList<ClassMember> members = new ArrayList<>();
        /**
         * Holds the same ClassMember type as members, so one list adapter can show either list.
         */
        private ArrayList<ClassMember> blockedUsers = new ArrayList<>();

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        /**
         * Changes only this local copy; the server is not told by this call, so renaming must also
         * go through whatever request the caller makes.
         */
        public void setClassName(String className) {
            this.className = className;
        }

        public ArrayList<ClassMember> getMembers() {
            return members;
        }

        public ArrayList<ClassMember> getBlockedUsers() {
            return blockedUsers;
        }
    }

    /**
     * A member of the group (or a user an admin removed, who stays blocked until unblocked).
     */
    public static class ClassMember implements Serializable {
        /**
         * Every ClassMember must be Serializable because both lists of the bean hold them; one
         * non-serializable entry would make writing the bean into an intent fail.
         */
        private long userId;
        private String name;
        private boolean isAdmin;

        public long getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public boolean isAdmin() {
            return isAdmin;
        }

        /**
         * Local change only, so the member list can show the new role at once.
         */
        public void setAdmin(boolean admin) {
            isAdmin = admin;
        }
    }

    /**
     * A member's place on the leaderboard: the total score of the group's tests they took.
     */
    public static class LeaderBoardEntry {
        /**
         * Has no getter; readers reach only name, score and testsTaken.
         */
        private long userId;
        private String name;
        /**
         * A double, so a total that includes fractional or negative marks keeps its exact value.
         */
        private double score;
        private int testsTaken;

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public int getTestsTaken() {
            return testsTaken;
        }
    }

    /**
     * A test shared in the group, and how many members took it.
     */
    public static class ClassTest {
        private String testGuid;
        private String testName;
        /**
         * The number of members who took the test, not the number of questions in it.
         */
        private int attempts;

        public String getTestGuid() {
            return testGuid;
        }

        public String getTestName() {
            return testName;
        }

        public int getAttempts() {
            return attempts;
        }
    }
}
